/*
 * Rebuilds CourseClassifyData.ChildBean objects from a Parcel by passing the Parcel to the bean's
 * Parcel constructor, and makes empty arrays of that type when Android needs one.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseClassifyChildBeanCreator implements Parcelable.Creator<CourseClassifyData.ChildBean> {
    CourseClassifyChildBeanCreator() {
    }

    @Override
    public CourseClassifyData.ChildBean createFromParcel(Parcel parcel) {
        return new CourseClassifyData.ChildBean(parcel);
    }

    @Override
    public CourseClassifyData.ChildBean[] newArray(int size) {
        return new CourseClassifyData.ChildBean[size];
    }
}
