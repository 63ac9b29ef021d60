package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds MyFaceCourseBean through its protected Parcel constructor, which it can reach because
 * both share a package.
 */
final class MyFaceCourseBeanCreator implements Parcelable.Creator<MyFaceCourseBean> {
    MyFaceCourseBeanCreator() {
    }

    @Override
    public MyFaceCourseBean createFromParcel(Parcel parcel) {
        return new MyFaceCourseBean(parcel);
    }

    @Override
    public MyFaceCourseBean[] newArray(int size) {
        return new MyFaceCourseBean[size];
    }
}
