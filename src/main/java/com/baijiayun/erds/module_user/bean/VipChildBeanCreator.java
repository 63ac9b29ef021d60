/*
 * Parcel creator for VipInfoBean.ChildBean, used when VipInfoBean reads its child list back. It
 * can call the protected ChildBean constructor because it sits in the same package.
 */
package com.baijiayun.erds.module_user.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class VipChildBeanCreator implements Parcelable.Creator<VipInfoBean.ChildBean> {
    @Override
    public VipInfoBean.ChildBean createFromParcel(Parcel source) {
        return new VipInfoBean.ChildBean(source);
    }

    @Override
    public VipInfoBean.ChildBean[] newArray(int size) {
        return new VipInfoBean.ChildBean[size];
    }
}
