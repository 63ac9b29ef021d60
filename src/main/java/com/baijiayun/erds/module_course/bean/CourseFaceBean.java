/*
 * Holds one entry of the in-person course list returned by getFaceList: display text, teacher and
 * avatar, cover, sales and order counts, coupon and is_has_spell flags, two prices and a venue
 * split into province, city and address. It is a plain bean with a getter and setter per field and
 * no logic, so every value is exactly what the response parser or a caller stored.
 */
package com.baijiayun.erds.module_course.bean;

public class CourseFaceBean {

    private int id;
    private String title;
    private String subtitle;
    private int course_type;
    private String teacher;
    private String avatar;
    /**
     * is_has_coupon and is_has_spell are kept as ints, so callers test the raw number the response
     * carried rather than a boolean.
     */
    private int is_has_coupon;
    private String course_cover;
    private int sales_num;
    private int is_has_spell;
    /**
     * price and spell_price are whole ints, so fractional amounts cannot be held in them.
     */
    private int price;
    private int spell_price;
    private String province_name;
    private String city_name;
    private String address;
    /**
     * end_play_date is an int while start_play_date is a String, so comparing the two ends of the
     * range requires converting one of them first.
     */
    private int end_play_date;
    private String start_play_date;
    /**
     * face_order_count, like sales_num, is stored as given; each setter overwrites the value
     * rather than adding to it.
     */
    private int face_order_count;

    /**
     * The venue lives in three separate strings, and nothing here joins them into one address
     * line.
     */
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getEnd_play_date() {
        return end_play_date;
    }

    public void setEnd_play_date(int end_play_date) {
        this.end_play_date = end_play_date;
    }

    public String getStart_play_date() {
        return start_play_date;
    }

    public void setStart_play_date(String start_play_date) {
        this.start_play_date = start_play_date;
    }

    public int getFace_order_count() {
        return face_order_count;
    }

    public void setFace_order_count(int face_order_count) {
        this.face_order_count = face_order_count;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getPrice() {
        return price;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setTeacher(String teacher) {
        this.teacher = teacher;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }
}
