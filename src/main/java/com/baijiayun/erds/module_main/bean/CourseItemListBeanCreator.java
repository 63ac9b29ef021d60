/*
 * Parcelable creator for CourseItemListBean: createFromParcel delegates to the bean's Parcel
 * constructor and newArray returns a null-filled array of the requested size.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class CourseItemListBeanCreator implements Parcelable.Creator<CourseItemListBean> {
    CourseItemListBeanCreator() {
    }

    @Override
    public CourseItemListBean createFromParcel(Parcel parcel) {
        return new CourseItemListBean(parcel);
    }

    @Override
    public CourseItemListBean[] newArray(int size) {
        return new CourseItemListBean[size];
    }
}
