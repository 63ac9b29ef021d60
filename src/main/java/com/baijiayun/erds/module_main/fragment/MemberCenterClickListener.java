package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.nj.baijiayun.module_common.app.UserSession;

import c.a.a.a.e.a_2;

class MemberCenterClickListener implements View.OnClickListener {
    final UserMainFragment userFragment;

    MemberCenterClickListener(UserMainFragment fragment) {
        userFragment = fragment;
    }

    /**
     * Without a signed-in user the click goes to login; otherwise the "/user/membercenter" path is
     * used instead.
     */
    @Override
    public void onClick(View v) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            userFragment.jumpToLogin();
        } else {
            a_2.b().a("/user/membercenter").s();
        }
    }
}
