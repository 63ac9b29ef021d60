/*
 * One home course section holds its course type, its title and its course list, and parcels them
 * in that order.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Home course section: the courses of one course type, with its title; "more" opens the course tab on that type.
 */
public class IndexCourseListBean implements Parcelable {
    /**
     * MainAdapter sends this value as the more-type of the section's title row.
     */
    private int course_type;
    private String title;
    private List<IndexCourseBean> list;

    public int getCourse_type() {
        return course_type;
    }

    public String getTitle() {
        return title;
    }

    public List<IndexCourseBean> getList() {
        return list;
    }

    public IndexCourseListBean() {
    }

    IndexCourseListBean(Parcel in) {
        course_type = in.readInt();
        title = in.readString();
        // The elements are rebuilt through IndexCourseBean.CREATOR, so the nested cards must
        // parcel consistently as well.
        list = in.createTypedArrayList(IndexCourseBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(course_type);
        dest.writeString(title);
        dest.writeTypedList(list);
    }

    public static final Creator<IndexCourseListBean> CREATOR = new IndexCourseListBeanCreator();
}
