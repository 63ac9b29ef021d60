/*
 * The Parcelable creator for GroupDetailBean. It rebuilds one object through the protected parcel
 * constructor and makes arrays for the platform.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupDetailBeanCreator implements Parcelable.Creator<GroupDetailBean> {
    @Override
    public GroupDetailBean createFromParcel(Parcel source) {
        return new GroupDetailBean(source);
    }

    @Override
    public GroupDetailBean[] newArray(int size) {
        // The array holds size null slots, which the caller fills.
        return new GroupDetailBean[size];
    }
}
