/*
 * Holds a user's id, integral value, mobile number and nickname as plain fields. @Keep stops code
 * shrinking from removing or renaming the class.
 */
package com.nj.baijiayun.module_common.bean;

import android.support.annotation.Keep;

@Keep
public class UserAccountBean {

    /**
     * id : 1
     * mobile :
     * user_nickname :
     * integral : 0
     */

    private int id;
    private int integral;
    private String mobile;
    private String user_nickname;

    public int getId() {
        return id;
    }

    public int getIntegral() {
        return integral;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

}
