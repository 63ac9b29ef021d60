/*
 * Parcelable creator for HomeConfigBean that hands the Parcel to the bean's constructor and
 * creates null-filled HomeConfigBean arrays on request.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeConfigBeanCreator implements Parcelable.Creator<HomeConfigBean> {
    HomeConfigBeanCreator() {
    }

    @Override
    public HomeConfigBean createFromParcel(Parcel parcel) {
        return new HomeConfigBean(parcel);
    }

    @Override
    public HomeConfigBean[] newArray(int size) {
        return new HomeConfigBean[size];
    }
}
