/*
 * Click handler for the member-center entry: with no current user in UserSession it sends the user
 * to login through the fragment, and otherwise it routes to the member-center page with ARouter.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.nj.baijiayun.module_common.app.UserSession;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberCenterClickListener implements View.OnClickListener {
    final UserMainFragment userFragment;

    MemberCenterClickListener(UserMainFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The user is checked when the click happens, not when the listener is built, so a login
        // made after the listener was attached is seen.
        if (UserSession.getInstance().getCurrentUser() == null) {
            userFragment.jumpToLogin();
        } else {
            ARouter.getInstance().build("/user/membercenter").navigation();
        }
    }
}
