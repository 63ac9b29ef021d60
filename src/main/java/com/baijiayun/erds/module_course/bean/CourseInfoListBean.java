package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class CourseInfoListBean implements Parcelable {

    public CourseInfoListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CourseInfoListBean(Parcel in) {
    }

    public static final Parcelable.Creator<CourseInfoListBean> CREATOR = new CourseInfoListBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
