package com.baijiayun.erds.module_public.config;

import com.baijiayun.erds.module_public.bean.LoginBean;
import com.baijiayun.erds.module_public.bean.MessageBean;
import com.baijiayun.erds.module_public.bean.MessageDetailsBean;
import com.baijiayun.erds.module_public.bean.NewestNoticeBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.baijiayun.erds.module_public.bean.NewsInfoBean;
import com.baijiayun.erds.module_public.bean.NewsListItemBean;
import com.baijiayun.erds.module_public.bean.NewsTypeBean;
import com.baijiayun.erds.module_public.bean.PromotionBean;
import com.baijiayun.erds.module_public.bean.SigninBean;
import com.baijiayun.erds.module_public.bean.SmsCodeBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import e.b.n;

import j.b.a_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.m;

import java.util.Map;

/**
 * description ：所有请求
 */
public interface HttpApiService {

    //获取验证码
    @d_2
    @j.b.l(HttpUrlConfig.SMSCODE)
    n<BaseResult<SmsCodeBean>> getSmsCode(@j.b.b_2("mobile") String mobile, @j.b.b_2("sms_type") String smsCode);

    // 找回密码
    @j.b.l(HttpUrlConfig.CHANGE_PASSWORD)
    @d_2
    n<BaseResult> changePwd(@j.b.c_2 Map<String, String> map);

    // 登陆
    @j.b.l(HttpUrlConfig.LOGIN)
    @d_2
    n<BaseResult<LoginBean>> getLogin(@j.b.c_2 Map<String, String> map);

    // 注册
    @j.b.l(HttpUrlConfig.REGISTER)
    @d_2
    n<BaseResult<SigninBean>> getRegister(@j.b.c_2 Map<String, String> map);

    // 找回密码
    @j.b.l(HttpUrlConfig.GETNEWPSD)
    @d_2
    n<BaseResult> getNewPsd(@j.b.c_2 Map<String, String> map);

    //三方登陆
    @d_2
    @j.b.l(HttpUrlConfig.OAUTHSLOGIN)
    n<BaseResult<LoginBean>> OauthsLogin(@j.b.c_2 Map<String, String> map);

    //绑定手机号前提:获取验证码
    @d_2
    @j.b.l(HttpUrlConfig.OAUTHSSYSCODE)
    n<BaseResult<SmsCodeBean>> OauthsSysCode(@j.b.c_2 Map<String,String> params);

    //绑定手机号
    @d_2
    @j.b.l(HttpUrlConfig.OUATHBINDPHONE)
    n<BaseResult<LoginBean>> OauthPhone(@j.b.c_2 Map<String, String> params);

    //信息列表
    @e_2(HttpUrlConfig.MESSAGE)
    n<ListItemResult<MessageBean>> getMessage(@j.b.p("message_classify")int typeId, @j.b.q("page")int page);

   //信息详情
    @e_2(HttpUrlConfig.MESSAGEDETAILS + "={id}")
    n<BaseResult<MessageDetailsBean>> getMessageDetails(@j.b.p("id")int id);

    //最新一条信息
    @e_2(HttpUrlConfig.NOTICE_INFO)
    n<BaseResult<NewestNoticeBean>> getNoticeInfo();

    /**
     * 获取分类列表
     */
    @e_2(HttpUrlConfig.NEWS_TYPE_LIST)
    n<ListItemResult<NewsTypeBean>> getNewsTypeList();

    /**
     * 获取列表
     */
    @d_2
    @j.b.l(HttpUrlConfig.NEWS_LIST)
    n<ListItemResult<NewsListItemBean>> getNewsList(@j.b.b_2("classify_id") int classifyId, @j.b.b_2("page") int page, @j.b.b_2("limit") int limit);

    /**
     * 获取新闻详情
     */
    @d_2
    @j.b.l(HttpUrlConfig.NEWS_DETAIL)
    n<BaseResult<NewsInfoBean>> getNewsDetail(@j.b.b_2("information_id") String information_id);

    /**
     * 获取评论列表
     */
    @d_2
    @j.b.l(HttpUrlConfig.NEWS_COMMENT_LIST)
    n<ListItemResult<NewsCommentBean>> getCommentList(@j.b.b_2("information_id") String information_id, @j.b.b_2("page") int page, @j.b.b_2("st") int st, @j.b.b_2("limit") int limit);

    /**
     * 评论点赞
     */
    @d_2
    @j.b.l(HttpUrlConfig.NEWS_DO_COMMENT)
    n<BaseResult> doComment(@j.b.b_2("id") int information_id, @j.b.b_2("status") int status);

    /**
     * Posts a news comment. The Java parameter is named information_id, but it goes out under the
     * key "id", the same key doComment uses. The user id is sent as a String here, while other
     * calls take ints.
     */
    @d_2
    @j.b.l(HttpUrlConfig.ADD_NEWS_COMMENT)
    n<BaseResult> submitComment(@j.b.b_2("id") int information_id, @j.b.b_2("content") String content, @j.b.b_2("user_id") String user_id);


    /**
     * 获取地址列表
     */
    @e_2(HttpUrlConfig.ADDRESS)
    n<ListResult<AddressBean>> getAddressList();

    /**
     * 删除地址
     */
    @a_2(HttpUrlConfig.ADDRESS_ID)
    n<BaseResult> deleteAddress(@j.b.p("id") int id);

    /**
     * 设为默认
     */
    @e_2(HttpUrlConfig.ADDRESS_SET_DEFAULT)
    n<BaseResult> setDefault(@j.b.p("address_id") int id);

    /**
     * Creates an address on the same ADDRESS path that getAddressList reads, while edit and
     * deleteAddress use ADDRESS_ID. All fields go in a String map, so numbers must be converted to
     * text before the call.
     */
    @d_2
    @l(HttpUrlConfig.ADDRESS)
    n<BaseResult<JsonObject>> submit(@j.b.c_2 Map<String, String> map);

    /**
     * The "id" name on idStr must match the {id} placeholder in ADDRESS_ID. Renaming one without
     * the other breaks the path. The id is a String here but an int in deleteAddress.
     */
    @d_2
    @m(HttpUrlConfig.ADDRESS_ID)
    n<BaseResult<JsonObject>> edit(@j.b.p("id") String idStr, @j.b.c_2 Map<String, String> map);


    /**
     * 分销列表
     */
    @d_2
    @l(HttpUrlConfig.PROMOTION_LIST)
    n<ListResult<PromotionBean>> getPromotionList(@j.b.b_2("dis_type") int dis_type, @j.b.b_2("page") int page, @j.b.b_2("limit") int limit);

    //是否是推广员
    @l(HttpUrlConfig.IS_BECOME)
    n<BaseResult<JsonObject>> checkIsBecome();

    //申请推广员
    @l(HttpUrlConfig.BECOME_PROMOTER)
    n<BaseResult<JsonObject>> becomePromoter();

    //获取推广员协议
    @e_2(HttpUrlConfig.PROMOTION_PROTOCOL)
    n<String> getPromotionProtocol(@j.b.q("token")String token);


}
