/*
 * Holds one group member's id, nickname and avatar and copies them to and from an Android Parcel;
 * unparceling goes through GroupUserBeanCreator, which calls the protected Parcel constructor.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member of a group.
 */
public class GroupUserBean implements Parcelable {
    private int id;
    private String user_nickname;
    private String avatar;

    public int getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
    }

    /**
     * Reads the fields in the same order writeToParcel writes them: the int, then the nickname,
     * then the avatar. Reordering either side shifts every value into the wrong field.
     */
    protected GroupUserBean(Parcel in) {
        id = in.readInt();
        user_nickname = in.readString();
        avatar = in.readString();
    }

    public static final Parcelable.Creator<GroupUserBean> CREATOR = new GroupUserBeanCreator();
}
