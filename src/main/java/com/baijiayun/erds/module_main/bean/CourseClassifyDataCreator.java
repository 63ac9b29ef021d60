/*
 * Turns a Parcel back into a CourseClassifyData by calling its Parcel constructor, and allocates
 * CourseClassifyData arrays whose slots all start as null.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseClassifyDataCreator implements Parcelable.Creator<CourseClassifyData> {
    CourseClassifyDataCreator() {
    }

    @Override
    public CourseClassifyData createFromParcel(Parcel parcel) {
        return new CourseClassifyData(parcel);
    }

    @Override
    public CourseClassifyData[] newArray(int size) {
        return new CourseClassifyData[size];
    }
}
