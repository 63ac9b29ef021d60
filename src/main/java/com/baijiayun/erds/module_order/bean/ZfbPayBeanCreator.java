package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Backs ZfbPayBean.CREATOR, rebuilding a bean from a Parcel through its protected constructor,
 * which reads one string, and allocating typed arrays.
 */
final class ZfbPayBeanCreator implements Parcelable.Creator<ZfbPayBean> {
    @Override
    public ZfbPayBean createFromParcel(Parcel source) {
        return new ZfbPayBean(source);
    }

    @Override
    public ZfbPayBean[] newArray(int size) {
        return new ZfbPayBean[size];
    }
}
