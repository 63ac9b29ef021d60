/*
 * Holds one group entry's ids, start and end times, creator nickname and avatar, and a count. It
 * travels between Android components as a Parcelable. The Parcel constructor, reached through
 * CREATOR, reads the fields in exactly the order writeToParcel writes them, so the two methods
 * must change together.
 */
package com.nj.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GroupItemBean implements Parcelable {
    /**
     * group_id : 1      项目ID
     * create_user_id : 1001     项目创建者ID
     * start_time : 1541143675      开始时间
     * end_time : 1541143705   结束时间
     * user_nickname :    创建者昵称
     * avatar :         创建者头像
     * residue_num : 2      拼团人数
     */

    private int group_id;
    private int create_user_id;
    private int start_time;
    private int end_time;
    private String user_nickname;
    private String avatar;
    private int residue_num;

    /**
     * Reads four ints, then two strings, then one int. Adding or reordering a field here without
     * the same change in writeToParcel shifts every later value. For example, an extra readInt
     * placed before user_nickname would take bytes that were written for the nickname.
     */
    protected GroupItemBean(Parcel in) {
        group_id = in.readInt();
        create_user_id = in.readInt();
        start_time = in.readInt();
        end_time = in.readInt();
        user_nickname = in.readString();
        avatar = in.readString();
        residue_num = in.readInt();
    }

    /**
     * The framework calls this to rebuild instances when unparcelling. newArray only allocates the
     * array, so every slot starts as null.
     */
    public static final Creator<GroupItemBean> CREATOR = new Creator<GroupItemBean>() {
        @Override
        public GroupItemBean createFromParcel(Parcel in) {
            return new GroupItemBean(in);
        }

        @Override
        public GroupItemBean[] newArray(int size) {
            return new GroupItemBean[size];
        }
    };

    public String getAvatar() {
        return avatar;
    }

    public int getCreate_user_id() {
        return create_user_id;
    }

    public int getEnd_time() {
        return end_time;
    }

    public int getGroup_id() {
        return group_id;
    }

    public int getResidue_num() {
        return residue_num;
    }

    public int getStart_time() {
        return start_time;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCreate_user_id(int create_user_id) {
        this.create_user_id = create_user_id;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public void setGroup_id(int group_id) {
        this.group_id = group_id;
    }

    public void setResidue_num(int residue_num) {
        this.residue_num = residue_num;
    }

    public void setStart_time(int start_time) {
        this.start_time = start_time;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order is the contract with the Parcel constructor: group_id, create_user_id,
     * start_time, end_time, user_nickname, avatar, residue_num. A null string is written as null,
     * and readString returns null for it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(group_id);
        dest.writeInt(create_user_id);
        dest.writeInt(start_time);
        dest.writeInt(end_time);
        dest.writeString(user_nickname);
        dest.writeString(avatar);
        dest.writeInt(residue_num);
    }
}
