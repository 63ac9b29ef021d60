/*
 * Data for one home course card, taken from the home reply and able to pass through a Parcel. The
 * Parcel constructor reads the seven fields in the same order writeToParcel writes them, with ints
 * and strings interleaved.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home course card (one half of a grid row).
 */
public class IndexCourseBean implements Parcelable {
    private int id;
    private String title;
    private String course_cover;
    private String teacher_name;
    /**
     * The price is kept as the text the reply gives, not as a number.
     */
    private String price;
    private int sales_num;
    private int course_type;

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

    public String getPrice() {
        return price;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getCourse_type() {
        return course_type;
    }

    public IndexCourseBean() {
    }

    /**
     * The order must match writeToParcel field for field: id, title, cover, teacher name, price,
     * sales count, course type. Any mismatch would read a string slot as an int.
     */
    IndexCourseBean(Parcel in) {
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        teacher_name = in.readString();
        price = in.readString();
        sales_num = in.readInt();
        course_type = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeString(teacher_name);
        dest.writeString(price);
        dest.writeInt(sales_num);
        dest.writeInt(course_type);
    }

    public static final Creator<IndexCourseBean> CREATOR = new IndexCourseBeanCreator();
}
