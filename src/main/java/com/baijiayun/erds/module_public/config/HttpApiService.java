/*
 * Declares every HTTP endpoint the module calls as a Retrofit interface; each method returns an
 * RxJava Observable that performs the request when subscribed, and paths come from HttpUrlConfig
 * constants. The @FormUrlEncoded calls carry parameters as @Field or @FieldMap pairs, while GET
 * calls use @Query or @Path substitution. Responses arrive wrapped in BaseResult, ListResult or
 * ListItemResult around a bean, or as a raw String for the protocol page. getMessageDetails
 * appends "={id}" to its path, so id 7 requests api/app/message/getone/m_id=7. getSmsCode and
 * OauthsSysCode share one path, as do changePwd and getNewPsd.
 */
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

import io.reactivex.Observable;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

/**
 * description ：所有请求
 */
public interface HttpApiService {

    //获取验证码
    @FormUrlEncoded
    @POST(HttpUrlConfig.SMSCODE)
    Observable<BaseResult<SmsCodeBean>> getSmsCode(@Field("mobile") String mobile, @Field("sms_type") String smsCode);

    // 找回密码
    @POST(HttpUrlConfig.CHANGE_PASSWORD)
    @FormUrlEncoded
    Observable<BaseResult> changePwd(@FieldMap Map<String, String> map);

    // 登陆
    @POST(HttpUrlConfig.LOGIN)
    @FormUrlEncoded
    Observable<BaseResult<LoginBean>> getLogin(@FieldMap Map<String, String> map);

    // 注册
    @POST(HttpUrlConfig.REGISTER)
    @FormUrlEncoded
    Observable<BaseResult<SigninBean>> getRegister(@FieldMap Map<String, String> map);

    // 找回密码
    @POST(HttpUrlConfig.GETNEWPSD)
    @FormUrlEncoded
    Observable<BaseResult> getNewPsd(@FieldMap Map<String, String> map);

    //三方登陆
    @FormUrlEncoded
    @POST(HttpUrlConfig.OAUTHSLOGIN)
    Observable<BaseResult<LoginBean>> OauthsLogin(@FieldMap Map<String, String> map);

    //绑定手机号前提:获取验证码
    @FormUrlEncoded
    @POST(HttpUrlConfig.OAUTHSSYSCODE)
    Observable<BaseResult<SmsCodeBean>> OauthsSysCode(@FieldMap Map<String,String> params);

    //绑定手机号
    @FormUrlEncoded
    @POST(HttpUrlConfig.OUATHBINDPHONE)
    Observable<BaseResult<LoginBean>> OauthPhone(@FieldMap Map<String, String> params);

    //信息列表
    @GET(HttpUrlConfig.MESSAGE)
    Observable<ListItemResult<MessageBean>> getMessage(@Path("message_classify")int typeId, @Query("page")int page);

   //信息详情
    @GET(HttpUrlConfig.MESSAGEDETAILS + "={id}")
    Observable<BaseResult<MessageDetailsBean>> getMessageDetails(@Path("id")int id);

    //最新一条信息
    @GET(HttpUrlConfig.NOTICE_INFO)
    Observable<BaseResult<NewestNoticeBean>> getNoticeInfo();

    /**
     * 获取分类列表
     */
    @GET(HttpUrlConfig.NEWS_TYPE_LIST)
    Observable<ListItemResult<NewsTypeBean>> getNewsTypeList();

    /**
     * 获取列表
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_LIST)
    Observable<ListItemResult<NewsListItemBean>> getNewsList(@Field("classify_id") int classifyId, @Field("page") int page, @Field("limit") int limit);

    /**
     * 获取新闻详情
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DETAIL)
    Observable<BaseResult<NewsInfoBean>> getNewsDetail(@Field("information_id") String information_id);

    /**
     * 获取评论列表
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_COMMENT_LIST)
    Observable<ListItemResult<NewsCommentBean>> getCommentList(@Field("information_id") String information_id, @Field("page") int page, @Field("st") int st, @Field("limit") int limit);

    /**
     * 评论点赞
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.NEWS_DO_COMMENT)
    Observable<BaseResult> doComment(@Field("id") int information_id, @Field("status") int status);

    /**
     * Posts a new comment; the Java parameter named information_id is sent under the form key id,
     * and user_id travels as a string, unlike the int id.
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADD_NEWS_COMMENT)
    Observable<BaseResult> submitComment(@Field("id") int information_id, @Field("content") String content, @Field("user_id") String user_id);


    /**
     * 获取地址列表
     */
    @GET(HttpUrlConfig.ADDRESS)
    Observable<ListResult<AddressBean>> getAddressList();

    /**
     * 删除地址
     */
    @DELETE(HttpUrlConfig.ADDRESS_ID)
    Observable<BaseResult> deleteAddress(@Path("id") int id);

    /**
     * 设为默认
     */
    @GET(HttpUrlConfig.ADDRESS_SET_DEFAULT)
    Observable<BaseResult> setDefault(@Path("address_id") int id);

    /**
     * Creates an address by POSTing the form map to the same ADDRESS path that getAddressList
     * reads with GET; the response data stays an untyped JsonObject for the caller to read.
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.ADDRESS)
    Observable<BaseResult<JsonObject>> submit(@FieldMap Map<String, String> map);

    /**
     * Updates one address with PUT: idStr fills the {id} segment of ADDRESS_ID, so "12" yields
     * api/app/address/12, the same path deleteAddress uses with DELETE; only the HTTP method picks
     * update or removal, and the map supplies the form fields.
     */
    @FormUrlEncoded
    @PUT(HttpUrlConfig.ADDRESS_ID)
    Observable<BaseResult<JsonObject>> edit(@Path("id") String idStr, @FieldMap Map<String, String> map);


    /**
     * 分销列表
     */
    @FormUrlEncoded
    @POST(HttpUrlConfig.PROMOTION_LIST)
    Observable<ListResult<PromotionBean>> getPromotionList(@Field("dis_type") int dis_type, @Field("page") int page, @Field("limit") int limit);

    //是否是推广员
    @POST(HttpUrlConfig.IS_BECOME)
    Observable<BaseResult<JsonObject>> checkIsBecome();

    //申请推广员
    @POST(HttpUrlConfig.BECOME_PROMOTER)
    Observable<BaseResult<JsonObject>> becomePromoter();

    //获取推广员协议
    @GET(HttpUrlConfig.PROMOTION_PROTOCOL)
    Observable<String> getPromotionProtocol(@Query("token")String token);


}
