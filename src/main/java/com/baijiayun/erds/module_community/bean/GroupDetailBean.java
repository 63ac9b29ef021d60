/*
 * A Parcelable pair of one group and its member list. writeToParcel and the parcel constructor
 * handle the two fields in the same order, and GroupDetailBeanCreator rebuilds the object through
 * that constructor.
 */
package com.baijiayun.erds.module_community.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A group with its members.
 */
public class GroupDetailBean implements Parcelable {
    private GroupInfoBean group_info;
    private List<GroupUserBean> user_list;

    public GroupInfoBean getGroup_info() {
        return group_info;
    }

    public List<GroupUserBean> getUser_list() {
        return user_list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order, group then members, must match the read order in the parcel
        // constructor.
        dest.writeParcelable(group_info, flags);
        dest.writeTypedList(user_list);
    }

    protected GroupDetailBean(Parcel in) {
        // GroupInfoBean's class loader is needed to rebuild the nested parcelable.
        group_info = in.readParcelable(GroupInfoBean.class.getClassLoader());
        // The members are read with GroupUserBean's CREATOR, to match the writeTypedList above.
        user_list = in.createTypedArrayList(GroupUserBean.CREATOR);
    }

    public static final Parcelable.Creator<GroupDetailBean> CREATOR = new GroupDetailBeanCreator();
}
