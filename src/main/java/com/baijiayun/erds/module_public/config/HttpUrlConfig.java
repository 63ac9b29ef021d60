/*
 * Collects the relative endpoint paths used in HttpApiService annotations; with no leading slash,
 * Retrofit resolves each against the base URL, and names in braces are filled from @Path
 * parameters.
 */
package com.baijiayun.erds.module_public.config;

/**
 * description ：所有接口
 */
public interface HttpUrlConfig {

    String SMSCODE = "api/app/getsmscode";//获取验证码
    /**
     * Same path as GETNEWPSD, so changePwd and getNewPsd reach one endpoint.
     */
    String CHANGE_PASSWORD = "api/app/getpassword"; // 找回密码
    String LOGIN = "api/app/login";//登录
    String REGISTER ="api/app/register";//注册
    String GETNEWPSD ="api/app/getpassword";//找回密码
    String OAUTHSLOGIN="api/app/appOauths";//三方登陆
    /**
     * Same path as SMSCODE; the two constants feed different methods that reach one endpoint.
     */
    String OAUTHSSYSCODE="api/app/getsmscode";//获取验证码
    String OUATHBINDPHONE="api/app/verifySmscode";//绑定手机号

    /**
     * 消息列表
     */
    String MESSAGE = "api/app/message/getMessage/message_classify={message_classify}";

    /**
     * 消息详情
     */
    String MESSAGEDETAILS = "api/app/message/getone/m_id";

    /**
     * 最新一条消息
     */
    String NOTICE_INFO = "api/app/message/getMessage/getNewMessage";

    //新闻 列表
    String NEWS_LIST = "api/app/information";
    //新闻分类列表
    String NEWS_TYPE_LIST = "api/app/informationType";
    //新闻详情
    String NEWS_DETAIL = "api/app/informationInfo";
    //评论点赞
    String NEWS_DO_COMMENT = "api/app/doComment";
    //获取评论列表
    String NEWS_COMMENT_LIST = "api/app/commentList";
    //发表评论
    String ADD_NEWS_COMMENT = "api/app/comment";

    /**
     * 收货地址
     */
    String ADDRESS="api/app/address";
    //编辑或删除地址
    String ADDRESS_ID="api/app/address/{id}";
    //设为默认
    String ADDRESS_SET_DEFAULT="api/app/address/is_def/address_id={address_id}";

    /**
     * 推广购
     */
    //分销列表
    String PROMOTION_LIST = "api/app/denCenterIndex";
    //是否是推广员
    String IS_BECOME = "api/app/isBecome";
    //申请推广员
    String BECOME_PROMOTER = "api/app/become";
    //推广员申请协议详情
    String PROMOTION_PROTOCOL = "api/app/deneralizeAgreementPage";



}
