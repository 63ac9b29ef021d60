/*
 * Rebuilds PageBean objects from a Parcel through the bean's protected constructor and allocates
 * PageBean arrays for Android.
 */
package com.baijiayun.erds.module_public.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class PageBeanCreator implements Parcelable.Creator<PageBean> {

    @Override
    public PageBean createFromParcel(Parcel source) {
        return new PageBean(source);
    }

    @Override
    public PageBean[] newArray(int size) {
        return new PageBean[size];
    }

}
