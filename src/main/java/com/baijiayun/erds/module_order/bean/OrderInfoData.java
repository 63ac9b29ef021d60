/*
 * A plain holder for one order's detail: state, pay type, shop data, several price amounts, group
 * and ship status, comment flag, creation time, address and delivery steps. It has getters only
 * and no Parcel support, so unlike OrderData it cannot be passed in an Intent as a Parcelable.
 */
package com.baijiayun.erds.module_order.bean;

import java.util.ArrayList;

/**
 * An order as its detail shows it; prices in fen, created_at in seconds.
 */
public class OrderInfoData {
    private int order_id;
    private String order_number;
    private int pay_states;
    private int pay_type;
    private int shop_id;
    private int shop_type;
    private String shop_name;
    private String img;
    private int price;
    private int vip_price;
    private int other_account;
    private int coupon_account;
    private int order_price;
    private int group_id;
    /**
     * Compared with the SHIP_TYPE constants by OrderStatusHelper.isShowConfirmShip, which allows
     * confirming receipt when partly or fully shipped.
     */
    private int ship_status;
    private boolean spellOrder;
    private boolean evaluate;
    private long created_at;
    /**
     * Null when the detail carries no address; callers read it through getActulAddress.
     */
    private OrderAddress actulAddress;
    /**
     * Each entry fits OrderDeliverAdapter's rows; the list may be null when the detail has no
     * delivery data.
     */
    private ArrayList<DeliveryInfo> deliverys;

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getPay_states() {
        return pay_states;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getShop_id() {
        return shop_id;
    }

    public int getShop_type() {
        return shop_type;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getImg() {
        return img;
    }

    public int getPrice() {
        return price;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getOther_account() {
        return other_account;
    }

    public int getCoupon_account() {
        return coupon_account;
    }

    public int getOrder_price() {
        return order_price;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getShip_status() {
        return ship_status;
    }

    public boolean isSpellOrder() {
        return spellOrder;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public long getCreated_at() {
        return created_at;
    }

    public OrderAddress getActulAddress() {
        return actulAddress;
    }

    public ArrayList<DeliveryInfo> getDeliverys() {
        return deliverys;
    }
}
