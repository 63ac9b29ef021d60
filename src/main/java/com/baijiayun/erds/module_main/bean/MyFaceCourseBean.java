/*
 * Holds one course record with its cover, title, price, teacher, address, sales count and province
 * and city names, exposed through getters and setters and flattened into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle the fields in the same order, and CREATOR
 * sends unparceling to that constructor through MyFaceCourseBeanCreator. getFullAddress joins the
 * three location strings into one display value.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class MyFaceCourseBean implements Parcelable {

    private String course_cover;
    private int start_play_data;
    private String title;
    private int price;
    private String address;
    private String teacher;
    private int sales_num;
    private int id;
    private String subtitle;
    private int course_type;
    private String province_name;
    private String city_name;

    public String getProvince_name() {
        return province_name;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public String getCity_name() {
        return city_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getStart_play_data() {
        return start_play_data;
    }

    public void setStart_play_data(int start_play_data) {
        this.start_play_data = start_play_data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTeacher() {
        return teacher;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    /**
     * Concatenates province, city and address with no separator, so "A", "B" and "C" give "ABC",
     * and a null part appears as the text "null".
     */
    public String getFullAddress() {
        return province_name + city_name + address;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public MyFaceCourseBean() {
    }


    /**
     * Returns 0 because no field is a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit is not
     * set.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the ints and strings in a fixed order that differs from the field declarations. The
     * Parcel constructor reads them back in exactly this sequence, so adding, removing or
     * reordering a field means changing both methods together. Otherwise values shift into the
     * wrong fields, or an int read lands on string data.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeInt(this.course_type);
        dest.writeString(this.course_cover);
        dest.writeInt(this.start_play_data);
        dest.writeInt(this.price);
        dest.writeString(this.teacher);
        dest.writeString(this.address);
        dest.writeInt(this.sales_num);
        dest.writeString(this.province_name);
        dest.writeString(this.city_name);
    }

    /**
     * Reads each value in the order writeToParcel wrote it. Being protected, it can be called from
     * this package, which includes the creator, and from subclasses.
     */
    protected MyFaceCourseBean(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.course_type = in.readInt();
        this.course_cover = in.readString();
        this.start_play_data = in.readInt();
        this.price = in.readInt();
        this.teacher = in.readString();
        this.address = in.readString();
        this.sales_num = in.readInt();
        this.province_name = in.readString();
        this.city_name = in.readString();
    }

    /**
     * Android's Parcelable contract requires this static field; createTypedArrayList in
     * MyFaceCourseListBean uses it to rebuild each element.
     */
    public static final Creator<MyFaceCourseBean> CREATOR = new MyFaceCourseBeanCreator();
}
