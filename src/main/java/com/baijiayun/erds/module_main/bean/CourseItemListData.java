/*
 * Parcelable course entry for a course list. It keeps id, title, cover, price, classify id, browse
 * and sales counts and teacher name as strings, and course_type, is_has_spell, spell_price and
 * is_has_coupon as ints. writeToParcel and the Parcel constructor list the fields in the same
 * order, eight strings and then four ints, because a Parcel stores values by position, not by
 * name.
 */
package com.baijiayun.erds.module_main.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseItemListData implements Parcelable {

    /**
     * Numeric-looking values such as price, browse_num and sales_num are kept as strings, so any
     * arithmetic on them needs parsing first.
     */
    private String id;
    private String title;
    private String course_cover;
    private String price;
    private String course_classify_id;
    private String browse_num;
    private String teacher_name;
    private String sales_num;
    private int course_type;
    private int is_has_spell;
    /**
     * spell_price is an int while price is a string, so the two cannot be compared without
     * converting one of them.
     */
    private int spell_price;
    private int is_has_coupon;

    public String getBrowse_num() {
        return browse_num;
    }

    public String getCourse_classify_id() {
        return course_classify_id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public String getId() {
        return id;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public String getPrice() {
        return price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    /**
     * True only when is_has_spell is exactly 1. A value of 0, 2 or anything else gives false.
     */
    public boolean isHasSpell(){
        return is_has_spell==1;
    }

    public void setBrowse_num(String browse_num) {
        this.browse_num = browse_num;
    }

    public void setCourse_classify_id(String course_classify_id) {
        this.course_classify_id = course_classify_id;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.course_cover);
        dest.writeString(this.price);
        dest.writeString(this.course_classify_id);
        dest.writeString(this.browse_num);
        dest.writeString(this.teacher_name);
        dest.writeString(this.sales_num);
        dest.writeInt(this.course_type);
        dest.writeInt(this.is_has_spell);
        dest.writeInt(this.spell_price);
        dest.writeInt(this.is_has_coupon);
    }

    /**
     * This is the class's only constructor. Reads mirror writeToParcel field by field, so two
     * swapped string reads would swap values without failing.
     */
    protected CourseItemListData(Parcel in) {
        this.id = in.readString();
        this.title = in.readString();
        this.course_cover = in.readString();
        this.price = in.readString();
        this.course_classify_id = in.readString();
        this.browse_num = in.readString();
        this.teacher_name = in.readString();
        this.sales_num = in.readString();
        this.course_type = in.readInt();
        this.is_has_spell = in.readInt();
        this.spell_price = in.readInt();
        this.is_has_coupon = in.readInt();
    }

    /**
     * CourseItemListBean also uses this CREATOR to rebuild its typed list.
     */
    public static final Parcelable.Creator<CourseItemListData> CREATOR = new Parcelable.Creator<CourseItemListData>() {
        @Override
        public CourseItemListData createFromParcel(Parcel source) {
            return new CourseItemListData(source);
        }

        @Override
        public CourseItemListData[] newArray(int size) {
            return new CourseItemListData[size];
        }
    };
}
