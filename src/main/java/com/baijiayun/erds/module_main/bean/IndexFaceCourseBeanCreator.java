/*
 * Parcelable creator for IndexFaceCourseBean that hands each Parcel to the bean's Parcel
 * constructor and creates null-filled arrays of the bean.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexFaceCourseBeanCreator implements Parcelable.Creator<IndexFaceCourseBean> {
    IndexFaceCourseBeanCreator() {
    }

    @Override
    public IndexFaceCourseBean createFromParcel(Parcel parcel) {
        return new IndexFaceCourseBean(parcel);
    }

    @Override
    public IndexFaceCourseBean[] newArray(int size) {
        return new IndexFaceCourseBean[size];
    }
}
