/*
 * Serves as GroupUserBean's CREATOR. It rebuilds a member by passing the Parcel to the bean's
 * protected constructor, and it allocates typed arrays.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class GroupUserBeanCreator implements Parcelable.Creator<GroupUserBean> {
    @Override
    public GroupUserBean createFromParcel(Parcel source) {
        return new GroupUserBean(source);
    }

    @Override
    public GroupUserBean[] newArray(int size) {
        return new GroupUserBean[size];
    }
}
