/*
 * Course record for one teacher, with fields named after their snake_case data keys and plain
 * getters and setters. Most values, including ids, type and sales count, are held as strings; only
 * price is an int. isFree turns the raw is_free flag into a boolean.
 */
package com.baijiayun.erds.module_teacher.bean;

public class TeacherCourseBean {

    private String id;
    private String title;
    private String teacher_name;
    private String teacher_id;
    private String course_type;
    private String is_free;
    /**
     * Kept apart from is_free; nothing in this class ties a zero price to the free flag.
     */
    private int price;
    private String sales_num;
    private String course_cover;
    private String states;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public String getTeacher_id() {
        return teacher_id;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public String getCourse_type() {
        return course_type;
    }

    public void setCourse_type(String course_type) {
        this.course_type = course_type;
    }

    public String getIs_free() {
        return is_free;
    }

    /**
     * True only when is_free is exactly the string "1", so null, "0", "true" or any other value
     * counts as not free; getIs_free still exposes the raw flag.
     */
    public boolean isFree(){
        return "1".equals(is_free);
    }

    public void setIs_free(String is_free) {
        this.is_free = is_free;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public String getSales_num() {
        return sales_num;
    }

    public void setSales_num(String sales_num) {
        this.sales_num = sales_num;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public String getStates() {
        return states;
    }

    public void setStates(String states) {
        this.states = states;
    }
}
