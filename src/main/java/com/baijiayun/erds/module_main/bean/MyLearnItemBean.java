/*
 * Holds one learning-item record as plain fields with getters and setters and no other logic.
 * Unlike the neighbouring beans, it does not implement Parcelable, so it cannot be written with
 * writeTypedList or put in a Parcel as a Parcelable.
 */
package com.baijiayun.erds.module_main.bean;

public class MyLearnItemBean {
    /**
     * The other fields are declared after the accessors at the end of the class. Java allows
     * members in any order, so the accessors above still resolve to them.
     */
    private String address;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    /**
     * The chapter counts here are ints, while MyLearData keeps its for_chapter_count as a String,
     * so copying values between the two types needs a conversion.
     */
    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getSale_sum() {
        return sale_sum;
    }

    public void setSale_sum(int sale_sum) {
        this.sale_sum = sale_sum;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Every int field starts at 0 and every String at null until a setter runs, because the class
     * has only the implicit no-argument constructor.
     */
    private String avatar;
    private int chapter_count;
    private String course_cover;
    private int course_type;
    private int for_chapter_count;
    private int id;
    private int price;
    private int sale_sum;
    private int start_play_date;
    private String subtitle;
    private String teacher_name;
    private String title;
}
