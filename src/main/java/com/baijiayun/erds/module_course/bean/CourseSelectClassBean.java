package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of an endpoint that no screen calls; nothing reads its contents.
 */
public class CourseSelectClassBean implements Parcelable {

    public CourseSelectClassBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected CourseSelectClassBean(Parcel in) {
    }

    public static final Parcelable.Creator<CourseSelectClassBean> CREATOR = new CourseSelectClassBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
