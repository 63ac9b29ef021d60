/*
 * Parcelable wrapper around a list of CourseItemListData, so the whole list can travel in one
 * Parcel.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public  class CourseItemListBean implements Parcelable {

    private List<CourseItemListData> list;

    public List<CourseItemListData> getList() {
        return list;
    }

    public void setList(List<CourseItemListData> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a length followed by each element. A null list is written as a marker that reads
        // back as null.
        dest.writeTypedList(this.list);
    }

    public CourseItemListBean() {
    }

    protected CourseItemListBean(Parcel in) {
        // Must use the element type's CREATOR to match writeTypedList, because any other creator
        // would misread the element bytes.
        this.list = in.createTypedArrayList(CourseItemListData.CREATOR);
    }

    public static final Creator<CourseItemListBean> CREATOR = new Creator<CourseItemListBean>() {
        @Override
        public CourseItemListBean createFromParcel(Parcel source) {
            return new CourseItemListBean(source);
        }

        @Override
        public CourseItemListBean[] newArray(int size) {
            return new CourseItemListBean[size];
        }
    };
}
