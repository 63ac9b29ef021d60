package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class CourseItemListData implements Parcelable {

    public CourseItemListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CourseItemListData(Parcel in) {
    }

    public static final Parcelable.Creator<CourseItemListData> CREATOR = new CourseItemListDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
