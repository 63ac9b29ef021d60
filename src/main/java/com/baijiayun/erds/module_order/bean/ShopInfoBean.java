/*
 * Plain data holder for one course listing record: cover and text fields, price and VIP values,
 * view and sales counts, spell settings, and a list of group users. Unlike the Parcelable beans in
 * this package, it has no Parcel support and no constructor besides the implicit default one.
 * Every field starts at 0 or null until a setter assigns it. Only isSpell and isVip derive
 * anything; every other method returns or replaces a single field.
 */
package com.baijiayun.erds.module_order.bean;

import com.nj.baijiayun.module_common.bean.GroupUserItem;

import java.util.List;

public class ShopInfoBean {
    /**
     * String fields are stored as given, with no check or default, so any of them may be null.
     */
    private String course_cover;
    private String name;
    private String subtitle;
    private String img;
    private String cover_video;
    private String title;
    /**
     * Int fields default to 0 when never set, so 0 can mean either unset or a real zero.
     */
    private int course_classify_id;
    private int states;
    private int browse_base;//基础浏览量
    private int browse_num;//实际浏览量
    private int created_at;
    private int start_play_date;
    private int start_play_year;
    private int course_type; // 课程类型
    private int is_generated_class;
    private int is_playback;
    private int is_setvip;//是否为课程设置vip专属
    private int is_spell;//是否开启拼单
    private int is_free;
    /**
     * price holds whole units of whatever scale its source uses; the class does no conversion or
     * rounding.
     */
    private int price;
    private int updated_at;
    private int validity_date;//有效期
    private int is_vip_class;//是否为vip课程
    /**
     * Accessor names repeat this spelling (getVip_discout, getSpell_discout), so a rename must
     * change the field and its accessors together.
     */
    private int vip_discout;//vip折扣
    private int vip_price;//vip价格
    /**
     * user_is_vip is read by isVip, which treats only 1 as true.
     */
    private int user_is_vip;

    /**
     * These accessors sit above the field they use; advance_time is declared below with the other
     * ints.
     */
    public int getAdvance_time() {
        return advance_time;
    }

    public void setAdvance_time(int advance_time) {
        this.advance_time = advance_time;
    }

    private int advance_time;
    private int id;
    private int sales_base;//基础销量
    private int sales_num;//实际销售量
    private int spell_discout;//拼团折扣
    /**
     * spell_id and group_id are stored as plain ints, with no link checked between them or to
     * userList.
     */
    private int spell_id;
    private int group_id;
    private int user_num;//允许拼团人数
    private int watch_num;//在看人数

    /**
     * residue_num is stored as given and is not computed from user_num or the size of userList.
     */
    private int residue_num;//拼团剩余多少人
    private String teacher_name;
    /**
     * Stays null when never set, so callers should check it before iterating.
     */
    private List<GroupUserItem> userList;

    public int getCourse_classify_id() {
        return course_classify_id;
    }

    public String getCourse_cover() {
        return course_cover;
    }

    public String getName() {
        return name;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImg() {
        return img;
    }

    public String getCover_video() {
        return cover_video;
    }

    public String getTitle() {
        return title;
    }

    public int getStates() {
        return states;
    }

    public int getBrowse_base() {
        return browse_base;
    }

    public int getBrowse_num() {
        return browse_num;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getStart_play_date() {
        return start_play_date;
    }

    public int getStart_play_year() {
        return start_play_year;
    }

    public int getCourse_type() {
        return course_type;
    }

    public int getIs_generated_class() {
        return is_generated_class;
    }

    public int getIs_playback() {
        return is_playback;
    }

    public int getIs_setvip() {
        return is_setvip;
    }

    public int getIs_spell() {
        return is_spell;
    }

    public int getIs_free() {
        return is_free;
    }

    public int getPrice() {
        return price;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public int getValidity_date() {
        return validity_date;
    }

    public int getIs_vip_class() {
        return is_vip_class;
    }

    public int getVip_discout() {
        return vip_discout;
    }

    public int getVip_price() {
        return vip_price;
    }

    public int getId() {
        return id;
    }

    public int getSales_base() {
        return sales_base;
    }

    public int getSales_num() {
        return sales_num;
    }

    public int getSpell_discout() {
        return spell_discout;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getWatch_num() {
        return watch_num;
    }

    public int getUser_is_vip() {
        return user_is_vip;
    }

    public int getResidue_num() {
        return residue_num;
    }

    public String getTeacher_name() {
        return teacher_name;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this bean.
     */
    public List<GroupUserItem> getUserList() {
        return userList;
    }

    /**
     * True for is_spell values 1 and 2 and false for everything else: 0 gives false, 2 gives true,
     * and 3 or -1 give false.
     */
    public boolean isSpell() {
        return is_spell == 1 || is_spell == 2;
    }

    /**
     * Only user_is_vip == 1 counts as VIP; the default 0, or any other value such as 2, returns
     * false.
     */
    public boolean isVip() {
        return user_is_vip == 1;
    }

    /**
     * Each setter assigns one field with no range check; setIs_spell and setUser_is_vip change
     * what isSpell and isVip return.
     */
    public void setCourse_classify_id(int course_classify_id) {
        this.course_classify_id = course_classify_id;
    }

    public void setCourse_cover(String course_cover) {
        this.course_cover = course_cover;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setCover_video(String cover_video) {
        this.cover_video = cover_video;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setStates(int states) {
        this.states = states;
    }

    public void setBrowse_base(int browse_base) {
        this.browse_base = browse_base;
    }

    public void setBrowse_num(int browse_num) {
        this.browse_num = browse_num;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setStart_play_date(int start_play_date) {
        this.start_play_date = start_play_date;
    }

    public void setStart_play_year(int start_play_year) {
        this.start_play_year = start_play_year;
    }

    public void setCourse_type(int course_type) {
        this.course_type = course_type;
    }

    public void setIs_generated_class(int is_generated_class) {
        this.is_generated_class = is_generated_class;
    }

    public void setIs_playback(int is_playback) {
        this.is_playback = is_playback;
    }

    public void setIs_setvip(int is_setvip) {
        this.is_setvip = is_setvip;
    }

    /**
     * Any int is accepted; isSpell treats values other than 1 and 2 as off.
     */
    public void setIs_spell(int is_spell) {
        this.is_spell = is_spell;
    }

    public void setIs_free(int is_free) {
        this.is_free = is_free;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    public void setValidity_date(int validity_date) {
        this.validity_date = validity_date;
    }

    public void setIs_vip_class(int is_vip_class) {
        this.is_vip_class = is_vip_class;
    }

    public void setVip_discout(int vip_discout) {
        this.vip_discout = vip_discout;
    }

    public void setVip_price(int vip_price) {
        this.vip_price = vip_price;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setSales_base(int sales_base) {
        this.sales_base = sales_base;
    }

    public void setSales_num(int sales_num) {
        this.sales_num = sales_num;
    }

    public void setSpell_discout(int spell_discout) {
        this.spell_discout = spell_discout;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    public void setWatch_num(int watch_num) {
        this.watch_num = watch_num;
    }

    /**
     * Setting 1 makes isVip true; setting anything else makes it false.
     */
    public void setUser_is_vip(int user_is_vip) {
        this.user_is_vip = user_is_vip;
    }

    public void setResidue_num(int residue_num) {
        this.residue_num = residue_num;
    }

    public void setTeacher_name(String teacher_name) {
        this.teacher_name = teacher_name;
    }

    /**
     * Stores the given list reference as is; null is accepted and later returned by getUserList.
     */
    public void setUserList(List<GroupUserItem> userList) {
        this.userList = userList;
    }
}
