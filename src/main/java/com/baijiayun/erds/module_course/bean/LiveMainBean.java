package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reply of an endpoint that no screen calls; nothing reads its contents.
 */
public class LiveMainBean implements Parcelable {

    public LiveMainBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LiveMainBean(Parcel in) {
    }

    public static final Parcelable.Creator<LiveMainBean> CREATOR = new LiveMainBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
