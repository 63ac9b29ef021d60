/*
 * Turns a Parcel back into a DeliveryInfo through its Parcel constructor; newArray gives a
 * null-filled array of the requested size.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DeliveryInfoCreator implements Parcelable.Creator<DeliveryInfo> {
    @Override
    public DeliveryInfo createFromParcel(Parcel source) {
        return new DeliveryInfo(source);
    }

    @Override
    public DeliveryInfo[] newArray(int size) {
        return new DeliveryInfo[size];
    }
}
