/*
 * Parcelable creator for IndexNewsListBean: the Parcel goes to the bean's constructor, and
 * newArray returns a null-filled IndexNewsListBean array of the given size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexNewsListBeanCreator implements Parcelable.Creator<IndexNewsListBean> {
    IndexNewsListBeanCreator() {
    }

    @Override
    public IndexNewsListBean createFromParcel(Parcel parcel) {
        return new IndexNewsListBean(parcel);
    }

    @Override
    public IndexNewsListBean[] newArray(int size) {
        return new IndexNewsListBean[size];
    }
}
