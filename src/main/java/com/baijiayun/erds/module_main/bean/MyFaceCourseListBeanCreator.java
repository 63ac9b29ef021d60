/*
 * Rebuilds MyFaceCourseListBean from a Parcel through its protected Parcel constructor, and makes
 * null-filled MyFaceCourseListBean arrays of the requested size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class MyFaceCourseListBeanCreator implements Parcelable.Creator<MyFaceCourseListBean> {
    MyFaceCourseListBeanCreator() {
    }

    @Override
    public MyFaceCourseListBean createFromParcel(Parcel parcel) {
        return new MyFaceCourseListBean(parcel);
    }

    @Override
    public MyFaceCourseListBean[] newArray(int size) {
        return new MyFaceCourseListBean[size];
    }
}
