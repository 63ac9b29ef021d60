/*
 * Stores one learning entry as five strings with getters and setters and moves it through a
 * Parcel. The Parcel constructor reads the strings in the order writeToParcel writes them, and
 * CREATOR hands out instances through MyLearDataCreator.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyLearData implements Parcelable {

    private String id;
    private String course_cover;
    private String title;
    private String teacher_name;
    /**
     * All five fields are Strings, this count included, so both parcel methods use only
     * writeString and readString, and an unset value travels as null.
     */
    private String for_chapter_count;

    public MyLearData() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getFor_chapter_count() {
        return for_chapter_count;
    }

    public void setFor_chapter_count(String for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes title before course_cover, unlike the declaration order. The constructor below must
     * keep the same sequence, or those two values swap on the way back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.course_cover);
        dest.writeString(this.teacher_name);
        dest.writeString(this.for_chapter_count);
    }

    protected MyLearData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.course_cover = in.readString();
        this.teacher_name = in.readString();
        this.for_chapter_count = in.readString();
    }

    public static final Creator<MyLearData> CREATOR = new MyLearDataCreator();
}
