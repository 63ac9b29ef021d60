package com.nj.baijiayun.module_common.bean;

/**
 * An item of the down-order reply: the new order's number, its price to pay (cents) and the shop
 * type as the payment screen takes it (module_user MemberStorePresenter reads them).
 */
public class DownOrderData {
    private String order_number;
    private int price;
    private String shop_type;

    public String getOrder_number() {
        return order_number;
    }

    public int getPrice() {
        return price;
    }

    public String getShop_type() {
        return shop_type;
    }
}
