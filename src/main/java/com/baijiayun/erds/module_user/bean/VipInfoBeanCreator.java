/*
 * Rebuilds a VipInfoBean, including its child list, from a Parcel through the protected
 * constructor, and creates typed arrays of the requested size.
 */
package com.baijiayun.erds.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class VipInfoBeanCreator implements Parcelable.Creator<VipInfoBean> {
    @Override
    public VipInfoBean createFromParcel(Parcel source) {
        return new VipInfoBean(source);
    }

    @Override
    public VipInfoBean[] newArray(int size) {
        return new VipInfoBean[size];
    }
}
