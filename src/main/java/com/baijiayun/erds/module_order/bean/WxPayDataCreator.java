package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator for WxPayData that defers all decoding to the class's Parcel constructor and
 * allocates null-filled arrays on request.
 */
final class WxPayDataCreator implements Parcelable.Creator<WxPayData> {
    @Override
    public WxPayData createFromParcel(Parcel source) {
        return new WxPayData(source);
    }

    @Override
    public WxPayData[] newArray(int size) {
        return new WxPayData[size];
    }
}
