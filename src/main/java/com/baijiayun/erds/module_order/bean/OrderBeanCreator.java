/*
 * Parcelable.Creator that rebuilds an OrderBean by passing the Parcel to its constructor and sizes
 * typed arrays on request.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class OrderBeanCreator implements Parcelable.Creator<OrderBean> {
    @Override
    public OrderBean createFromParcel(Parcel source) {
        return new OrderBean(source);
    }

    @Override
    public OrderBean[] newArray(int size) {
        return new OrderBean[size];
    }
}
