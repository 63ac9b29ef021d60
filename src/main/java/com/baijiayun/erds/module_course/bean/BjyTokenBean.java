/*
 * Holds the room token payload returned for a chapter by wrapping one BjyTokenData, which is
 * exposed through getList and setList and written into a Parcel as a nested Parcelable.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BjyTokenBean implements Parcelable {
    private BjyTokenData chapter_info;

    public BjyTokenBean() {
    }

    /**
     * getList and setList read and write the chapter_info field.
     */
    public BjyTokenData getList() {
        return chapter_info;
    }

    public void setList(BjyTokenData chapter_info) {
        this.chapter_info = chapter_info;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.chapter_info, flags);
    }

    protected BjyTokenBean(Parcel in) {
        // Reads the nested object with BjyTokenData's class loader, matching the single
        // writeParcelable call in writeToParcel.
        this.chapter_info = in.readParcelable(BjyTokenData.class.getClassLoader());
    }

    public static final Parcelable.Creator<BjyTokenBean> CREATOR = new BjyTokenBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
