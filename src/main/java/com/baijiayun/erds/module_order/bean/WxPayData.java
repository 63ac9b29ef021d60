package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no reader in the app beyond its Creator: it carries nothing.
 */
public class WxPayData implements Parcelable {

    WxPayData(Parcel in) {
    }

    public static final Creator<WxPayData> CREATOR = new WxPayDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
