/*
 * Relative endpoint paths used by the order module's HTTP calls: order list and details,
 * addresses, usable coupons, Alipay, WeChat and balance payment, placing, cancelling and receiving
 * orders, shop info, and comments.
 */
package com.baijiayun.erds.module_order.config;

public interface OrderHttpUrlConfig {
    String ORDERLIST = "api/order";
    String ORDERINFO="api/order/orderdetails";
    String ADDRESS="api/app/address";
    /**
     * The {classify_id} placeholder must be filled in by the caller before this path is used.
     */
    String ORDER_COUPON_LSIT="api/app/userCanCouponList/classify_id={classify_id}";
    String PAYZFB="api/order/alipay";
    String PAYWX="api/order/wxpay";
    String DOWNORDER="api/down_order";
    String POSTCOMMENTORDER="api/app/storeComment";
    String CANCEL_ORDER="api/order/cancelorder";
    String BALANCE_PAY="api/order/balance";
    String SHOP_INFO="api/order/shopinfo";
    String RECEIVE="api/order/receive";
}
