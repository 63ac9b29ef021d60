/*
 * Rebuilds CouponInfoBean.CouponBean instances from a Parcel for Android's Parcelable framework,
 * leaving all field reading to that type's Parcel constructor.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CouponBeanCreator implements Parcelable.Creator<CouponInfoBean.CouponBean> {
    @Override
    public CouponInfoBean.CouponBean createFromParcel(Parcel source) {
        return new CouponInfoBean.CouponBean(source);
    }

    @Override
    public CouponInfoBean.CouponBean[] newArray(int size) {
        return new CouponInfoBean.CouponBean[size];
    }
}
