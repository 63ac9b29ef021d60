/*
 * Declares the Retrofit endpoints of the user module, each turned by HttpManager.getService into a
 * call that emits one parsed response. Form-encoded calls send their arguments as body fields.
 * showOne and getAboutInfo fill a placeholder inside the path, and getCoupon sends its map as
 * query parameters.
 */
package com.baijiayun.erds.module_user.config;

import com.baijiayun.erds.module_user.bean.AboutWeBean;
import com.baijiayun.erds.module_user.bean.CouponBean;
import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.baijiayun.erds.module_user.bean.MemberBean;
import com.baijiayun.erds.module_user.bean.UserBean;
import com.baijiayun.erds.module_user.bean.VipInfoBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.DownOrderData;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.List;
import java.util.Map;

/**
 * Every call returns an Observable typed to its response body, and each path comes from HttpUrlConfig.
 * update and uploadHeadImg both post to USERINFO.
 */
public interface HttpApiService {

  @POST(HttpUrlConfig.MEMBER_INFO)
  @FormUrlEncoded
  Observable<BaseResult<MemberBean>> getMemberInfo(@Field("id") String id);

  /**
   * Posts with no body and no form encoding; VipInterceptor calls this to pick which membership
   * screen to open.
   */
  @POST(HttpUrlConfig.VIP_LIST)
  Observable<ListItemResult<VipInfoBean>> getVipList();

  @GET(HttpUrlConfig.STUDY_CARD)
  Observable<BaseResult<List<LearningCardBean>>> getLearningCardInfo();

  /**
   * The id replaces {id} in SHOW_ONE, so the request path itself carries the user id.
   */
  @GET(HttpUrlConfig.SHOW_ONE)
  Observable<BaseResult<UserBean>> showOne(@Path("id") String id);

  @GET(HttpUrlConfig.ABOUT_US)
  Observable<BaseResult<AboutWeBean>> getAboutInfo(@Path("type") int type);

  @GET(HttpUrlConfig.COUPON_LIST)
  Observable<ListItemResult<CouponBean>> getCoupon(@QueryMap Map<String, String> params);

  @POST(HttpUrlConfig.FEEDBACK)
  @FormUrlEncoded
  Observable<BaseResult<FeedbackBean>> setFeedBack(@FieldMap Map<String, String> params);

  /**
   * Sends a PUT rather than a POST, and the reply is left as a raw JsonObject instead of a typed
   * result.
   */
  @FormUrlEncoded
  @PUT(HttpUrlConfig.USERINFO)
  Observable<JsonObject> update(@FieldMap Map<String, String> params);

  @POST(HttpUrlConfig.DOWNORDER)
  @FormUrlEncoded
  Observable<ListResult<DownOrderData>> downOrder(@FieldMap Map<String, String> params);


  /**
   * Sends only the id and img fields to the same USERINFO path as update, with the image as a
   * Base64 string.
   */
  @FormUrlEncoded
  @PUT(HttpUrlConfig.USERINFO)
  Observable<JsonObject> uploadHeadImg(@Field("id") int userId,@Field("img")String base64Str);

  /**
   * Raw BaseResult, so the data part of the reply is not typed.
   */
  @POST(HttpUrlConfig.CONVERT_STUDY_CARD)
  @FormUrlEncoded
  Observable<BaseResult> convertLearningCard(@FieldMap Map<String,String> params);

}
