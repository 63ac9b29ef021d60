package com.baijiayun.erds.module_public.bean;

/**
 * The user returned by api/app/login and api/app/appOauths. Gson fills the fields by name.
 */
public class LoginBean {

    private int id;
    private String avatar;
    private String birthday;
    private String mobile;
    private int sex;
    private String remember_token;
    private int status;
    private String user_nickname;
    private int is_vip;
    private String signature;
    private int is_set_password;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public int getSex() {
        return sex;
    }

    public String getRemember_token() {
        return remember_token;
    }

    public int getStatus() {
        return status;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public int getIs_vip() {
        return is_vip;
    }

    public String getSignature() {
        return signature;
    }

    /**
     * 0 for a user who has only ever logged in by SMS code and has no password yet.
     */
    public int getIs_set_password() {
        return is_set_password;
    }
}
