/*
 * Parcelable.Creator for CouponInfoBean: reading is delegated wholly to its Parcel constructor,
 * and newArray returns an array of nulls.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CouponInfoBeanCreator implements Parcelable.Creator<CouponInfoBean> {
    @Override
    public CouponInfoBean createFromParcel(Parcel source) {
        return new CouponInfoBean(source);
    }

    @Override
    public CouponInfoBean[] newArray(int size) {
        return new CouponInfoBean[size];
    }
}
