package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class CourseSelectClassData implements Parcelable {

    public CourseSelectClassData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CourseSelectClassData(Parcel in) {
    }

    public static final Parcelable.Creator<CourseSelectClassData> CREATOR = new CourseSelectClassDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
