/*
 * Parcelable creator for HomeConfigBean.ModelList: each Parcel goes straight to the nested class's
 * Parcel constructor, and newArray yields null-filled ModelList arrays of the given size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class HomeConfigModelListCreator implements Parcelable.Creator<HomeConfigBean.ModelList> {
    HomeConfigModelListCreator() {
    }

    @Override
    public HomeConfigBean.ModelList createFromParcel(Parcel parcel) {
        return new HomeConfigBean.ModelList(parcel);
    }

    @Override
    public HomeConfigBean.ModelList[] newArray(int size) {
        return new HomeConfigBean.ModelList[size];
    }
}
