/*
 * Recreates DownOrderBean objects from a Parcel by handing it to the bean's own constructor, which
 * must read fields in the order they were written.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class DownOrderBeanCreator implements Parcelable.Creator<DownOrderBean> {
    @Override
    public DownOrderBean createFromParcel(Parcel source) {
        return new DownOrderBean(source);
    }

    @Override
    public DownOrderBean[] newArray(int size) {
        return new DownOrderBean[size];
    }
}
