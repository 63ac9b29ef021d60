package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class LiveMainListBean implements Parcelable {

    public LiveMainListBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LiveMainListBean(Parcel in) {
    }

    public static final Parcelable.Creator<LiveMainListBean> CREATOR = new LiveMainListBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
