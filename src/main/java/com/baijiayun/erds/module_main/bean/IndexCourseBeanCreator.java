/*
 * Rebuilds IndexCourseBean objects from a Parcel by calling their Parcel constructor, and makes
 * IndexCourseBean arrays of the requested size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexCourseBeanCreator implements Parcelable.Creator<IndexCourseBean> {
    IndexCourseBeanCreator() {
    }

    @Override
    public IndexCourseBean createFromParcel(Parcel parcel) {
        return new IndexCourseBean(parcel);
    }

    @Override
    public IndexCourseBean[] newArray(int size) {
        return new IndexCourseBean[size];
    }
}
