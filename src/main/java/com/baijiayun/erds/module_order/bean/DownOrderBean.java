package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Has no reader in the app beyond its Creator: it carries nothing.
 */
public class DownOrderBean implements Parcelable {

    DownOrderBean(Parcel in) {
    }

    public static final Creator<DownOrderBean> CREATOR = new DownOrderBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
