package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class CourseInfoData implements Parcelable {

    public CourseInfoData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CourseInfoData(Parcel in) {
    }

    public static final Parcelable.Creator<CourseInfoData> CREATOR = new CourseInfoDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
