/*
 * Rebuilds HomeConfigBean.Config from a Parcel by calling the nested class's Parcel constructor,
 * and makes Config arrays sized as Android asks.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeConfigConfigCreator implements Parcelable.Creator<HomeConfigBean.Config> {
    HomeConfigConfigCreator() {
    }

    @Override
    public HomeConfigBean.Config createFromParcel(Parcel parcel) {
        return new HomeConfigBean.Config(parcel);
    }

    @Override
    public HomeConfigBean.Config[] newArray(int size) {
        return new HomeConfigBean.Config[size];
    }
}
