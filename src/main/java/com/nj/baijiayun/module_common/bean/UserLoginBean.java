/*
 * Holds the logged-in user's account, profile, token and vip flag as a plain bean with getters and
 * setters. It also offers a flagged empty instance and a field-by-field copy, so callers can hand
 * out a snapshot and keep the original.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * The logged-in user, kept as JSON in the prefs by UserSession. UserSession finds the change keys
 * by reflection over the public getters, so "isVip", "userAval" and "userNiceName" must stay.
 */
public class UserLoginBean implements Cloneable {

    private String uid;
    private String userAcc;
    private String userAval;
    private String userBri;
    private String userExt;
    private String userNiceName;
    private String userPhone;
    private String userPwd;
    private String userSex;
    private String userToken;
    private boolean vip;
    /**
     * Marks the stand-in that subscribers get when no user is logged in.
     */
    public boolean empty;

    public UserLoginBean() {
    }

    /**
     * Builds a new instance on each call, so a caller can set fields on it without touching anyone
     * else's copy; every field other than empty stays null or false.
     */
    public static UserLoginBean getEmpty() {
        UserLoginBean bean = new UserLoginBean();
        bean.empty = true;
        return bean;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUserAcc() {
        return userAcc;
    }

    public void setUserAcc(String userAcc) {
        this.userAcc = userAcc;
    }

    public String getUserAval() {
        return userAval;
    }

    public void setUserAval(String userAval) {
        this.userAval = userAval;
    }

    public void setUserBri(String userBri) {
        this.userBri = userBri;
    }

    public void setUserExt(String userExt) {
        this.userExt = userExt;
    }

    public String getUserNiceName() {
        return userNiceName;
    }

    public void setUserNiceName(String userNiceName) {
        this.userNiceName = userNiceName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    /**
     * Object.clone copies each field as it is; every field is a String or a boolean, so the copy
     * shares no mutable state with the original.
     */
    @Override
    public UserLoginBean clone() {
        try {
            return (UserLoginBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable; wrapping the exception in an
            // AssertionError keeps clone() free of a checked exception.
            throw new AssertionError(e);
        }
    }

    /**
     * Prints only uid, nickname, phone and the vip flag; the token, the password and the other
     * profile fields are left out of the text.
     */
    @Override
    public String toString() {
        return "UserLoginBean{uid='" + uid + "', userNiceName='" + userNiceName + "', userPhone='"
                + userPhone + "', vip=" + vip + "}";
    }
}
