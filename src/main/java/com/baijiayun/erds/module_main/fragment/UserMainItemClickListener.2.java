package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.baijiayun.erds.module_main.view.UserItemView;
import com.nj.baijiayun.module_common.app.UserSession;

class UserMainItemClickListener implements UserItemView.OnItemClickListener {
    final UserMainFragment fragment;
    UserMainItemClickListener(UserMainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view) {
        // When there is no current user, the tap becomes a jump to login.
        if (UserSession.getInstance().getCurrentUser() == null) {
            fragment.jumpToLogin();
        } else {//有登录者
        }
    }
}
