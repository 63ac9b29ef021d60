/*
 * Carries one spell order record, ten ints and an order number string, across Android Parcels. The
 * protected Parcel constructor and writeToParcel form a matched pair: writeToParcel emits the
 * eleven values in a fixed order, and the constructor, reached through CREATOR, reads them back in
 * that same order. The getters and setters only read or replace single fields, with no checks, so
 * any int, and a null order number, is kept as given.
 */
package com.baijiayun.erds.module_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述 拼单详情参数
 */
public class OrderSpellInfo implements Parcelable {

    private int end_time;
    private int group_id;
    private int group_validtime;
    private String order_number;
    private int spell_id;
    private int spell_num;
    private int start_time;
    private int status;
    private int type;
    private int type_id;
    private int user_num;

    /**
     * Reads in exactly the order writeToParcel writes, which is not the field declaration order:
     * group_id, spell_id, start_time, end_time, then order_number and the rest. Adding or moving a
     * read here without the same change in writeToParcel shifts every later value. This is the
     * class's only constructor, so instances are built from Parcels.
     */
    protected OrderSpellInfo(Parcel in) {
        group_id = in.readInt();
        spell_id = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        // readString returns null when writeString was given null, so order_number can come back
        // null.
        order_number = in.readString();
        status = in.readInt();
        group_validtime = in.readInt();
        user_num = in.readInt();
        type = in.readInt();
        spell_num = in.readInt();
        type_id = in.readInt();
    }

    /**
     * Lets Android rebuild OrderSpellInfo objects and arrays; the field must stay public static
     * and named CREATOR for Parcel lookup.
     */
    public static final Parcelable.Creator<OrderSpellInfo> CREATOR = new OrderSpellInfoCreator();

    public int getEnd_time() {
        return end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getGroup_validtime() {
        return group_validtime;
    }

    public String getOrder_number() {
        return order_number;
    }

    public int getSpell_id() {
        return spell_id;
    }

    public int getSpell_num() {
        return spell_num;
    }

    public int getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getType_id() {
        return type_id;
    }

    public int getUser_num() {
        return user_num;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setGroup_validtime(int group_validtime) {
        this.group_validtime = group_validtime;
    }

    public void setOrder_number(String order_number) {
        this.order_number = order_number;
    }

    public void setSpell_id(int spell_id) {
        this.spell_id = spell_id;
    }

    public void setSpell_num(int spell_num) {
        this.spell_num = spell_num;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }


    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(group_id);
        dest.writeInt(spell_id);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeString(order_number);
        dest.writeInt(status);
        dest.writeInt(group_validtime);
        dest.writeInt(user_num);
        dest.writeInt(type);
        dest.writeInt(spell_num);
        dest.writeInt(type_id);
    }
}
