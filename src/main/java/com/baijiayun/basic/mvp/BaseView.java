package com.baijiayun.basic.mvp;

/**
 * What every view offers its presenter: a loading indicator, a toast and the jump to login.
 */
public interface BaseView {

    void showLoadV();

    void showLoadV(String msg);

    void closeLoadV();

    void showToastMsg(String msg);

    void jumpToLogin();
}
