package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class LiveMainData implements Parcelable {

    public LiveMainData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LiveMainData(Parcel in) {
    }

    public static final Parcelable.Creator<LiveMainData> CREATOR = new LiveMainDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
