/*
 * Holds one entry of the distribution list that getPromotionList returns, filled by Gson from JSON
 * keys matching the field names, underscores included; it is plain data with getters and setters.
 */
package com.baijiayun.erds.module_public.bean;

public class PromotionBean {

    /**
     * Numeric fields are primitives, so a key absent from the response leaves them at 0, which
     * cannot be told apart from a real 0.
     */
    private int id;
    private String course_cover;
    private int price;
    private int proportion;
    private int course_basis_id;
    private String title;
    private int sales_num;
    private int states;
    private int course_type;
    /**
     * Kept as an int rather than a boolean, so callers compare its value instead of testing it
     * directly.
     */
    private int is_has_coupon;
    /**
     * The timestamp stays the raw server string; no parsing or time zone handling happens here.
     */
    private String created_at;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getProportion() {
        return proportion;
    }

    public void setProportion(int proportion) {
        this.proportion = proportion;
    }

    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getSales_num() {
        return sales_num;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public int getStates() {
        return states;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public int getCourse_type() {
        return course_type;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public int getIs_has_coupon() {
        return is_has_coupon;
    }

    public void setIs_has_coupon(int is_has_coupon) {
        this.is_has_coupon = is_has_coupon;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }
}
