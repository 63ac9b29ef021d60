/*
 * Rebuilds CourseItemListData from a Parcel through its Parcel constructor and supplies empty
 * CourseItemListData arrays of a given size for typed-array reads.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseItemListDataCreator implements Parcelable.Creator<CourseItemListData> {
    CourseItemListDataCreator() {
    }

    @Override
    public CourseItemListData createFromParcel(Parcel parcel) {
        return new CourseItemListData(parcel);
    }

    @Override
    public CourseItemListData[] newArray(int size) {
        return new CourseItemListData[size];
    }
}
