/*
 * Retrofit endpoint declarations for sharing, balances, SMS codes, coupons, collecting items and
 * comment lists. Each call returns an RxJava Observable that performs the HTTP request when
 * subscribed. Form posts send their parameters as url-encoded fields.
 */
package com.nj.baijiayun.module_common.api;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BalanceConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.bean.UserAccountBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

import java.util.Map;

public interface ShareApiService {
    /**
     * share_id and type are substituted into the path, so 5 and 2 give
     * api/app/share/share_id=5/type=2. Each map entry is appended as a query parameter.
     */
    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<BaseResult<ShareInfo>> getShareInfo(@Path("share_id") int goodsId, @Path("type") int type, @QueryMap Map<String, String> map);

    /**
     * The same path with no query parameters.
     */
    @GET("api/app/share/share_id={share_id}/type={type}")
    Observable<BaseResult<ShareInfo>> getShareInfoByDefault(@Path("share_id") int goodsId, @Path("type") int type);

    @GET("api/app/balance")
    Observable<BaseResult<BalanceConfigBean>> getBalanceConfig();

    @GET("api/app/user/balance")
    Observable<BaseResult<UserAccountBean>> getUserBalance();

    @FormUrlEncoded
    @POST("api/app/getsmscode")
    Observable<BaseResult> getSmsCode(@Field("mobile") String mobile, @Field("sms_type") String smsType);

    @FormUrlEncoded
    @POST("api/app/verifySmscode")
    Observable<BaseResult> verifyCode(@Field("mobile") String mobile, @Field("sms_code") String code, @Field("sms_type") String type);

    @GET("api/app/getUserCoupon/{id}")
    Observable<BaseResult<JsonObject>> getUserCoupon(@Path("id") String id);

    /**
     * The Java parameter course_id is sent under the field name basis_id.
     */
    @FormUrlEncoded
    @POST("api/app/collect")
    Observable<BaseResult<JsonObject>> collectItem(@Field("basis_id") int course_id, @Field("type") int type);

    /**
     * Fields go in the order course id, type, page, and CommentListHttpModel reorders its own
     * arguments to match.
     */
    @FormUrlEncoded
    @POST("api/app/getAllCommentByType")
    Observable<ListItemResult<CommentsBean>> getAllComments(@Field("course_id") String course_id, @Field("type") int type, @Field("page") int page);

}
