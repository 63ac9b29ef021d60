/*
 * Rebuilds a UserBean from a Parcel by calling its protected constructor, which it can reach
 * because both classes share a package, and creates typed arrays of the requested size.
 */
package com.baijiayun.erds.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class UserBeanCreator implements Parcelable.Creator<UserBean> {
    @Override
    public UserBean createFromParcel(Parcel source) {
        return new UserBean(source);
    }

    @Override
    public UserBean[] newArray(int size) {
        return new UserBean[size];
    }
}
