/*
 * A read-only course row, with getters only, that can be written to and rebuilt from a Parcel.
 * CourseItemAdapter draws it through CourseRowHolder.
 */
package com.baijiayun.erds.module_course.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of a classify's course list.
 */
public class CourseItemListBean implements Parcelable {
    private int id;
    private String title;
    private String course_cover;
    private String teacher_name;
    /**
     * An int price; CourseRowHolder shows 0 as free and formats any other value.
     */
    private int price;
    private int sales_num;

    public CourseItemListBean() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public int getPrice() {
        return price;
    }

    public int getSales_num() {
        return sales_num;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is int, three strings, then two ints, and the Parcel constructor must
        // read in exactly this order. A new field has to be added at the same place in both.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeString(teacher_name);
        dest.writeInt(price);
        dest.writeInt(sales_num);
    }

    protected CourseItemListBean(Parcel in) {
        // Reads in the order writeToParcel wrote; reading one field out of place would shift every
        // field after it.
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        teacher_name = in.readString();
        price = in.readInt();
        sales_num = in.readInt();
    }

    public static final Parcelable.Creator<CourseItemListBean> CREATOR = new CourseItemListBeanCreator();

    @Override
    public int describeContents() {
        return 0;
    }
}
