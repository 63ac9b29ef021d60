/*
 * Describes one member slot of a group: an avatar, a nickname and an is_open_user flag, or a
 * placeholder slot that isEmpty marks as blank.
 */
package com.nj.baijiayun.module_common.bean;

import android.support.annotation.Keep;

@Keep
public class GroupUserItem {

    /**
     * Returns a placeholder with isEmpty set to true and its other fields left null or 0. The
     * class has no setter for isEmpty, so this method is the only way to set it.
     */
    public static GroupUserItem makeEmptyUser() {
        GroupUserItem groupUserItem = new GroupUserItem();
        groupUserItem.isEmpty = true;
        return groupUserItem;
    }

    /**
     * avatar :
     * is_open_user : 0
     * user_nickname :
     */

    private String avatar;
    private int is_open_user;
    private String user_nickname;
    private boolean isEmpty;//空位标记

    public String getAvatar() {
        return avatar;
    }

    public int getIs_open_user() {
        return is_open_user;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    /**
     * Only the value 1 counts as open; 0 or any other value gives false.
     */
    public boolean isOpenUser() {
        return is_open_user == 1;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setIs_open_user(int is_open_user) {
        this.is_open_user = is_open_user;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }
}
