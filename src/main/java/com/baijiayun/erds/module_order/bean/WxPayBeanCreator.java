package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a WxPayBean by passing the Parcel to its constructor, and supplies null-filled
 * WxPayBean arrays of a requested size.
 */
final class WxPayBeanCreator implements Parcelable.Creator<WxPayBean> {
    @Override
    public WxPayBean createFromParcel(Parcel source) {
        return new WxPayBean(source);
    }

    @Override
    public WxPayBean[] newArray(int size) {
        return new WxPayBean[size];
    }
}
