/*
 * Handles taps on user-page items by routing to the item's URL with ARouter, but only for a
 * logged-in user.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

import com.baijiayun.erds.module_main.view.UserItemView;
import com.nj.baijiayun.module_common.app.UserSession;

class UserMainItemClickListener implements UserItemView.OnItemClickListener {
    final UserMainFragment fragment;

    UserMainItemClickListener(UserMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(String clickURL, View view) {
        // A null current user means no one is logged in. The tap then goes to the login page, and
        // the target route is dropped rather than resumed afterwards.
        if (UserSession.getInstance().getCurrentUser() == null) {
//                        点击的时候，如果没有登录就跳转到登陆页面
            fragment.jumpToLogin();
            return;
        }
        ARouter.getInstance().build(clickURL).navigation();
    }
}
