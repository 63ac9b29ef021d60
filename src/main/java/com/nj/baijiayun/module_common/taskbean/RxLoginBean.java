package com.nj.baijiayun.module_common.taskbean;

/**
 * A login event on RxBus: 777 = the server asks for a new login, 1002 = logged in, 1003 = logged
 * out, 99 = the login page or the logout closes the screens behind it.
 */
public class RxLoginBean {

    private int loginType;

    public RxLoginBean(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }
}
