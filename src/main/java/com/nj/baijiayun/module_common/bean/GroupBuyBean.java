/*
 * A group-buy offer that can be carried between screens. It holds the offer id, price, member
 * counts, end time and running groups, and is written to and read from a Parcel in one fixed
 * order. isOutOfDate compares the end time, in seconds, with the current clock.
 */
package com.nj.baijiayun.module_common.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product's group buy: its price, the members a group needs, its end (Unix seconds, 0 = no end)
 * and the running groups.
 */
public class GroupBuyBean implements Parcelable {

    private int spell_id;
    private int spell_price;
    private int user_num;
    private int total_user_num;
    private long end_time;
    private List<GroupItemBean> groupList;

    protected GroupBuyBean(Parcel in) {
        spell_id = in.readInt();
        spell_price = in.readInt();
        user_num = in.readInt();
        total_user_num = in.readInt();
        end_time = in.readLong();
        // The group list is rebuilt with GroupItemBean's CREATOR, matching writeTypedList below.
        groupList = in.createTypedArrayList(GroupItemBean.CREATOR);
    }

    public static final Creator<GroupBuyBean> CREATOR = new Creator<GroupBuyBean>() {
        @Override
        public GroupBuyBean createFromParcel(Parcel in) {
            return new GroupBuyBean(in);
        }

        @Override
        public GroupBuyBean[] newArray(int size) {
            return new GroupBuyBean[size];
        }
    };

    public int getSpell_id() {
        return spell_id;
    }

    public int getSpell_price() {
        return spell_price;
    }

    public int getUser_num() {
        return user_num;
    }

    public int getTotal_user_num() {
        return total_user_num;
    }

    public long getEnd_time() {
        return end_time;
    }

    public List<GroupItemBean> getGroupList() {
        return groupList;
    }

    /**
     * An end time of 0 never runs out.
     */
    public boolean isOutOfDate() {
        // The current time is turned into seconds before comparing. With end_time 1000 and the
        // clock at 1,000,500 ms, now is 1000, so the offer counts as over: an end equal to now
        // already counts.
        return end_time != 0 && end_time <= System.currentTimeMillis() / 1000;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(spell_id);
        dest.writeInt(spell_price);
        dest.writeInt(user_num);
        dest.writeInt(total_user_num);
        dest.writeLong(end_time);
        // Must stay in the same order as the Parcel constructor, with the list last.
        dest.writeTypedList(groupList);
    }
}
