/*
 * A Parcelable group record: ids, name, picture, description, member and topic counts, and the
 * joined flag. writeToParcel and the protected parcel constructor must handle the eight fields in
 * the same order. Only is_group and user_num have setters, so those are the only values other code
 * can change after creation.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A group. Lists of the user's own groups carry the group id as group_id; is_group 1 means joined.
 */
public class GroupInfoBean implements Parcelable {
    private int id;
    private int group_id;
    private String name;
    private String img;
    private String describe;
    private int user_num;
    private int question_num;
    private int is_group;

    public int getId() {
        return id;
    }

    public int getGroup_id() {
        return group_id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDescribe() {
        return describe;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getQuestion_num() {
        return question_num;
    }

    public int getIs_group() {
        return is_group;
    }

    /**
     * Only this setter and setUser_num can change a field after creation.
     */
    public void setIs_group(int is_group) {
        this.is_group = is_group;
    }

    public void setUser_num(int user_num) {
        this.user_num = user_num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the order id, group_id, name, img, describe, user_num, question_num,
        // is_group. The constructor must read in the same order, or the values land in the wrong
        // fields.
        dest.writeInt(id);
        dest.writeInt(group_id);
        dest.writeString(name);
        dest.writeString(img);
        dest.writeString(describe);
        dest.writeInt(user_num);
        dest.writeInt(question_num);
        dest.writeInt(is_group);
    }

    /**
     * Used by GroupInfoBeanCreator to rebuild an object from a parcel.
     */
    protected GroupInfoBean(Parcel in) {
        id = in.readInt();
        group_id = in.readInt();
        name = in.readString();
        img = in.readString();
        describe = in.readString();
        user_num = in.readInt();
        question_num = in.readInt();
        is_group = in.readInt();
    }

    public static final Parcelable.Creator<GroupInfoBean> CREATOR = new GroupInfoBeanCreator();
}
