/*
 * Data for one home face-to-face course card, carried in the home reply and able to pass through a
 * Parcel. The Parcel constructor reads the ten fields in the order writeToParcel writes them.
 * MainAdapter hands each card to MainLectureView.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Home face-to-face course card.
 */
public class IndexFaceCourseBean implements Parcelable {
    /**
     * The identifier field here is course_id, not id as in the other card beans.
     */
    private int course_id;
    private String title;
    private String course_cover;
    private String teacher_avatar;
    private String teacher_name;
    private String fullAddress;
    /**
     * Start and end play dates are kept as the text the reply gives; nothing here parses them.
     */
    private String start_play_date;
    private String end_play_date;
    private int sales_num;
    private String price;

    public int getCourse_id() {
        return course_id;
    }

    public String getTitle() {
        return title;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getTeacher_avatar() {
        return teacher_avatar;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getFullAddress() {
        return fullAddress;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public String getEnd_play_date() {
        return end_play_date;
    }

    public int getSales_num() {
        return sales_num;
    }

    public String getPrice() {
        return price;
    }

    public IndexFaceCourseBean() {
    }

    /**
     * Order: course id, title, cover, avatar, teacher name, address, start date, end date, sales,
     * price. Both this constructor and writeToParcel must change together.
     */
    IndexFaceCourseBean(Parcel in) {
        course_id = in.readInt();
        title = in.readString();
        course_cover = in.readString();
        teacher_avatar = in.readString();
        teacher_name = in.readString();
        fullAddress = in.readString();
        start_play_date = in.readString();
        end_play_date = in.readString();
        sales_num = in.readInt();
        price = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(course_id);
        dest.writeString(title);
        dest.writeString(course_cover);
        dest.writeString(teacher_avatar);
        dest.writeString(teacher_name);
        dest.writeString(fullAddress);
        dest.writeString(start_play_date);
        dest.writeString(end_play_date);
        dest.writeInt(sales_num);
        dest.writeString(price);
    }

    public static final Creator<IndexFaceCourseBean> CREATOR = new IndexFaceCourseBeanCreator();
}
