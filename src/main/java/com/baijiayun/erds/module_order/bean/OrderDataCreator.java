/*
 * Builds OrderData from a Parcel through the Parcel constructor; newArray(size) returns an
 * OrderData array of that length, all null.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderDataCreator implements Parcelable.Creator<OrderData> {
    @Override
    public OrderData createFromParcel(Parcel source) {
        return new OrderData(source);
    }

    @Override
    public OrderData[] newArray(int size) {
        return new OrderData[size];
    }
}
