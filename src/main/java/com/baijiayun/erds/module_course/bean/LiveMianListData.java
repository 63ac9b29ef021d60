package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Part of a reply that no screen reads; nothing reads its contents.
 */
public class LiveMianListData implements Parcelable {

    public LiveMianListData() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected LiveMianListData(Parcel in) {
    }

    public static final Parcelable.Creator<LiveMianListData> CREATOR = new LiveMianListDataCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
