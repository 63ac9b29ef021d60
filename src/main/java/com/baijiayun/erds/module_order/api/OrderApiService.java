/*
 * A Retrofit interface for the order endpoints: address, coupons, shop and order detail, placing,
 * cancelling, receiving and commenting on orders, the order list, and three ways to pay. Each call
 * returns an RxJava Observable, so no request is sent until it is subscribed. Paths come from
 * OrderHttpUrlConfig constants.
 */
package com.baijiayun.erds.module_order.api;

import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.bean.OrderData;
import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.baijiayun.erds.module_order.bean.ShopInfoBean;
import com.baijiayun.erds.module_order.bean.WxPayWrapper;
import com.baijiayun.erds.module_order.bean.ZfbPayBean;
import com.baijiayun.erds.module_order.config.OrderHttpUrlConfig;
import com.google.gson.JsonElement;
import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.DataListResult;
import com.nj.baijiayun.module_common.bean.InfoResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * 订单
 */
public interface OrderApiService {

    /**
     * The only GET without parameters; the answer arrives as a ListResult of addresses.
     */
    @GET(OrderHttpUrlConfig.ADDRESS)
    Observable<ListResult<AddressBean>> getDefaultAddress();

    /**
     * FormUrlEncoded with FieldMap sends each map entry as one form field, the same way for every
     * map-based POST below.
     */
    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.DOWNORDER)
    Observable<BaseResult<JsonElement>> downOrder(@FieldMap Map<String, String> map);

    /**
     * The user's coupons for the thing of this id and shop type.
     */
    @GET(OrderHttpUrlConfig.ORDER_COUPON_LSIT)
    Observable<BaseResult<CouponInfoBean>> getCouponList(@Path("classify_id") int shopId, @Query("type") int type);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.SHOP_INFO)
    Observable<InfoResult<ShopInfoBean>> getShopInfo(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.ORDERINFO)
    Observable<BaseResult<OrderInfoBean>> getOrderInfo(@FieldMap Map<String, String> map);

    /**
     * Here order_id is sent as a String, while receiveOrder below takes it as an int.
     */
    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.CANCEL_ORDER)
    Observable<ListResult> cancelOrder(@Field("order_id") String orderId, @Field("user_id") String uid);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.RECEIVE)
    Observable<BaseResult> receiveOrder(@Field("order_id") int orderId, @Field("user_id") String uid);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.POSTCOMMENTORDER)
    Observable<BaseResult> postOrderComment(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.ORDERLIST)
    Observable<DataListResult<OrderData>> getOrderListData(@FieldMap Map<String, String> map);

    /**
     * The two pay calls differ only in path and answer type; the WeChat answer comes wrapped, the
     * Alipay one as a ZfbPayBean for PayHelper.payZfb.
     */
    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.PAYWX)
    Observable<BaseResult<WxPayWrapper>> PayWx(@FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.PAYZFB)
    Observable<BaseResult<ZfbPayBean>> PayZfb(@FieldMap Map<String, String> map);

    /**
     * Balance payment returns a bare BaseResult with no typed data.
     */
    @FormUrlEncoded
    @POST(OrderHttpUrlConfig.BALANCE_PAY)
    Observable<BaseResult> payBalance(@FieldMap Map<String, String> map);
}
