/*
 * A Parcelable record of one delivery step, an action text and a created_at time. Its Parcel
 * constructor reads the string then the long, the order writeToParcel writes them.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One delivery step of an order: what happened, and when (seconds).
 */
public class DeliveryInfo implements Parcelable {
    private String order_action;
    private long created_at;

    DeliveryInfo(Parcel in) {
        order_action = in.readString();
        created_at = in.readLong();
    }

    public static final Creator<DeliveryInfo> CREATOR = new DeliveryInfoCreator();

    public String getOrder_action() {
        return order_action;
    }

    public long getCreated_at() {
        return created_at;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_action);
        dest.writeLong(created_at);
    }
}
