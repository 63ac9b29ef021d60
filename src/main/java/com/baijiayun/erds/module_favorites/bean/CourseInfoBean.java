/*
 * Holds one favorited item from the favorites list response. Each field has a matching getter and
 * setter that store and return it as given. The item click listener reads course_basis_id and type
 * to pick a detail route and fill its id extra. isHasSpell is the one accessor that derives a
 * value instead of returning a field.
 */
package com.baijiayun.erds.module_favorites.bean;

/**
 * No field is initialized and there is no constructor, so an unset int reads as 0 and an unset
 * String reads as null.
 */
public class CourseInfoBean {
    private String address;
    private String avatar;
    private int chapter_count;
    private int comment_num;
    /**
     * The item click listener passes this id to every detail screen. The course route takes it as
     * a String, so 42 becomes "42".
     */
    private int course_basis_id;
    private String course_cover;
    private int course_type;
    private int face_order_count;
    private int for_chapter_count;
    private int grade;
    private int id;
    private int is_buy;
    private int is_has_coupon;
    /**
     * Kept as a raw int; isHasSpell treats only the value 1 as true.
     */
    private int is_has_spell;
    private int price;
    private int sale_nums;
    private int spell_price;
    private int start_play_date;
    private String teacher_id;
    private String teacher_name;
    private String title;
    /**
     * Selects the detail route on click: 2 and 3 have their own routes, and any other value, 6
     * included, uses the course route.
     */
    private int type;

    public String getAddress() {
        return address;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getChapter_count() {
        return chapter_count;
    }

    public int getComment_num() {
        return comment_num;
    }

    /**
     * The library and books routes receive this value as an int extra.
     */
    public int getCourse_basis_id() {
        return course_basis_id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getFace_order_count() {
        return face_order_count;
    }

    public int getFor_chapter_count() {
        return for_chapter_count;
    }

    public int getGrade() {
        return grade;
    }

    public int getId() {
        return id;
    }

    public int getIs_buy() {
        return is_buy;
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

    public int getSale_nums() {
        return sale_nums;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public String getTeacher_id() {
        return teacher_id;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    /**
     * Example: is_has_spell 1 gives true, while 0, 2 or a never-set field (0) give false.
     */
    public boolean isHasSpell() {
        return is_has_spell == 1;
    }

    /**
     * No setter checks ranges or nulls; each one overwrites its field directly.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChapter_count(int chapter_count) {
        this.chapter_count = chapter_count;
    }

    public void setComment_num(int comment_num) {
        this.comment_num = comment_num;
    }

    public void setCourse_basis_id(int course_basis_id) {
        this.course_basis_id = course_basis_id;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setFace_order_count(int face_order_count) {
        this.face_order_count = face_order_count;
    }

    public void setFor_chapter_count(int for_chapter_count) {
        this.for_chapter_count = for_chapter_count;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_buy(int is_buy) {
        this.is_buy = is_buy;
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

    public void setSale_nums(int sale_nums) {
        this.sale_nums = sale_nums;
    }

    public void setSpell_price(int spell_price) {
        this.spell_price = spell_price;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }

    public void setTeacher_id(String teacher_id) {
        this.teacher_id = teacher_id;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
