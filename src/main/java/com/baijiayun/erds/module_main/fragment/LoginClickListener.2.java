package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.nj.baijiayun.module_common.app.UserSession;

class LoginClickListener implements android.view.View.OnClickListener {
    final UserMainFragment userFragment;

    LoginClickListener(UserMainFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onClick(View view) {
        if (null == UserSession.getInstance().getCurrentUser()) {//登录注册
            userFragment.jumpToLogin();
            return;
        }
        userFragment.jumpToUserInfoActivity();
    }
}
