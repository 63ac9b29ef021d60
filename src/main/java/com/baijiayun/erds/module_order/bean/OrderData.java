/*
 * A Parcelable order row read by OrderItemAdapter: ids, number, price, shop data, pay type and
 * state, group-buy ids, a comment flag and nested spell info. The Parcel constructor and
 * writeToParcel move the same thirteen fields in the same order. evaluate is the only field with a
 * setter, so a screen can mark an order commented without reloading it.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An order as the order list shows it; prices in fen.
 */
public class OrderData implements Parcelable {
    private int order_id;
    private String order_number;
    private int order_price;
    private int shop_id;
    private int shop_type;
    private String shop_name;
    private String course_cover;
    private int pay_type;
    private int pay_states;
    /**
     * Above 0 only for group-buy orders; OrderItemAdapter checks it before it reads spell_info.
     */
    private int spell_id;
    private int group_id;
    private boolean evaluate;
    private OrderSpellInfo spell_info;

    OrderData(Parcel in) {
        order_id = in.readInt();
        order_number = in.readString();
        order_price = in.readInt();
        shop_id = in.readInt();
        shop_type = in.readInt();
        shop_name = in.readString();
        course_cover = in.readString();
        pay_type = in.readInt();
        pay_states = in.readInt();
        spell_id = in.readInt();
        group_id = in.readInt();
        // Stored as a byte 1 or 0; any nonzero byte reads back as true.
        evaluate = in.readByte() != 0;
        // Nested spell info travels as a Parcelable, so it may be null and comes back null; its
        // class loader is passed so the nested type can be found.
        spell_info = in.readParcelable(OrderSpellInfo.class.getClassLoader());
    }

    public static final Creator<OrderData> CREATOR = new OrderDataCreator();

    public int getOrder_id() {
        return order_id;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getOrder_price() {
        return order_price;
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

    public String getCourse_cover() {
        return course_cover;
    }

    public int getPay_type() {
        return pay_type;
    }

    public int getPay_states() {
        return pay_states;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public boolean isEvaluate() {
        return evaluate;
    }

    public void setEvaluate(boolean evaluate) {
        this.evaluate = evaluate;
    }

    public OrderSpellInfo getSpell_info() {
        return spell_info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(order_id);
        dest.writeString(order_number);
        dest.writeInt(order_price);
        dest.writeInt(shop_id);
        dest.writeInt(shop_type);
        dest.writeString(shop_name);
        dest.writeString(course_cover);
        dest.writeInt(pay_type);
        dest.writeInt(pay_states);
        dest.writeInt(spell_id);
        dest.writeInt(group_id);
        dest.writeByte((byte) (evaluate ? 1 : 0));
        // Last on both sides, matching the read order in the constructor; a field added anywhere
        // must be added at the same place in both.
        dest.writeParcelable(spell_info, flags);
    }
}
