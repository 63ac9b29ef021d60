/*
 * Holds one course entry's cover, type, id, coupon and spell flags, prices, sales count, teacher
 * name and title as plain mutable fields with getters and setters. No value is validated or
 * derived, except that isHasSpell turns the integer spell flag into a boolean.
 */
package com.baijiayun.erds.module_course.bean;

public class SubjectItemBean {


    private String course_cover;
    private int course_type;
    private int id;
    /**
     * Only the raw int is exposed for this flag, through getIs_has_coupon; unlike is_has_spell it
     * has no boolean accessor.
     */
    private int is_has_coupon;
    /**
     * Stored as an int, so values other than 0 and 1 can be set and come back unchanged from
     * getIs_has_spell.
     */
    private int is_has_spell;
    private int price;
    private int sales_num;
    private int spell_price;
    private String teacher_name;
    private String title;

    /**
     * Only an exact 1 gives true; 0, 2, -1 or any other number gives false, so a stored 2 reads as
     * false here but as 2 from getIs_has_spell.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getId() {
        return id;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public int getIs_has_spell() {
        return is_has_spell;
    }

    public int getPrice() {
        return price;
    }

    public int getSales_num() {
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

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public void setIs_has_spell(int is_has_spell) {
        this.is_has_spell = is_has_spell;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setSales_num(int sales_num) {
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
}
