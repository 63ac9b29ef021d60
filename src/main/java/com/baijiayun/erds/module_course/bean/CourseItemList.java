/*
 * Wraps one page of CourseItemListBean rows and can be written to and rebuilt from a Parcel. The
 * list travels as a typed list, so row order is kept.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of a classify's course list.
 */
public class CourseItemList implements Parcelable {
    private List<CourseItemListBean> list;

    public CourseItemList() {
    }

    public List<CourseItemListBean> getList() {
        return list;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each row is written through CourseItemListBean.writeToParcel.
        dest.writeTypedList(list);
    }

    protected CourseItemList(Parcel in) {
        // A list written as null comes back as null, not as an empty list.
        list = in.createTypedArrayList(CourseItemListBean.CREATOR);
    }

    public static final Parcelable.Creator<CourseItemList> CREATOR = new CourseItemListCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
