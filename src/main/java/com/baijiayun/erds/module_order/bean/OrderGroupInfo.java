package com.baijiayun.erds.module_order.bean;

import com.nj.baijiayun.module_common.bean.GroupUserItem;

import java.util.List;

/**
 * The group of a group-buy order: status (1 done, 2 open, 3 failed), end (seconds), the number of
 * members it needs and those in it.
 */
public class OrderGroupInfo {
    private int status;
    private long end_time;
    private int user_num;
    private List<GroupUserItem> userList;

    public int getStatus() {
        return status;
    }

    public long getEnd_time() {
        return end_time;
    }

    public int getUser_num() {
        return user_num;
    }

    public List<GroupUserItem> getUserList() {
        return userList;
    }
}
