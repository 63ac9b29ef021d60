/*
 * Parcelable creator for IndexBean that delegates to the bean's Parcel constructor and allocates
 * null-filled IndexBean arrays.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexBeanCreator implements Parcelable.Creator<IndexBean> {
    IndexBeanCreator() {
    }

    @Override
    public IndexBean createFromParcel(Parcel parcel) {
        return new IndexBean(parcel);
    }

    @Override
    public IndexBean[] newArray(int size) {
        return new IndexBean[size];
    }
}
