/*
 * Data for one card of the sideways hot-course row, from the home reply. It parcels its five
 * fields, and the Parcel constructor reads them back in the same order.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home "hot course" card.
 */
public class IndexDetonationData implements Parcelable {
    private int id;
    private String title;
    private String course_cover;
    private int sales_num;
    /**
     * The grade arrives as text and is kept as text.
     */
    private String comment_grade;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getComment_grade() {
        return comment_grade;
    }

    public IndexDetonationData() {
    }

    /**
     * Same order as writeToParcel: id, title, cover, sales count, grade.
     */
    IndexDetonationData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        sales_num = in.readInt();
        comment_grade = in.readString();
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
        dest.writeInt(sales_num);
        dest.writeString(comment_grade);
    }

    public static final Creator<IndexDetonationData> CREATOR = new IndexDetonationDataCreator();
}
