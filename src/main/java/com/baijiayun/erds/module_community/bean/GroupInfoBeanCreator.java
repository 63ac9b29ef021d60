/*
 * Rebuilds GroupInfoBean objects from a Parcel by handing the parcel to the bean's constructor,
 * and allocates typed arrays for Android's unparceling.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupInfoBeanCreator implements Parcelable.Creator<GroupInfoBean> {
    @Override
    public GroupInfoBean createFromParcel(Parcel source) {
        return new GroupInfoBean(source);
    }

    @Override
    public GroupInfoBean[] newArray(int size) {
        return new GroupInfoBean[size];
    }
}
