package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Creator assigned to OrderSpellInfo.CREATOR; createFromParcel calls the protected constructor,
 * which reads eleven values in the order writeToParcel wrote them.
 */
final class OrderSpellInfoCreator implements Parcelable.Creator<OrderSpellInfo> {
    @Override
    public OrderSpellInfo createFromParcel(Parcel source) {
        return new OrderSpellInfo(source);
    }

    @Override
    public OrderSpellInfo[] newArray(int size) {
        return new OrderSpellInfo[size];
    }
}
