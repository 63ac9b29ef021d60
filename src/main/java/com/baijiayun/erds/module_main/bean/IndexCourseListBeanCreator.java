/*
 * Parcelable creator for IndexCourseListBean: createFromParcel passes the Parcel to the bean's
 * constructor and newArray returns a null-filled array of that type.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexCourseListBeanCreator implements Parcelable.Creator<IndexCourseListBean> {
    IndexCourseListBeanCreator() {
    }

    @Override
    public IndexCourseListBean createFromParcel(Parcel parcel) {
        return new IndexCourseListBean(parcel);
    }

    @Override
    public IndexCourseListBean[] newArray(int size) {
        return new IndexCourseListBean[size];
    }
}
