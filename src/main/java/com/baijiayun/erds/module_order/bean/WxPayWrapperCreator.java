package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Backs WxPayWrapper.CREATOR: createFromParcel calls the protected constructor, which reads the
 * single nested WxPayBean; newArray makes typed arrays.
 */
final class WxPayWrapperCreator implements Parcelable.Creator<WxPayWrapper> {
    @Override
    public WxPayWrapper createFromParcel(Parcel source) {
        return new WxPayWrapper(source);
    }

    @Override
    public WxPayWrapper[] newArray(int size) {
        return new WxPayWrapper[size];
    }
}
