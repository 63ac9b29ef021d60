package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

class MemberCenterClickListener implements android.view.View.OnClickListener {
    final UserMainFragment userFragment;

    MemberCenterClickListener(UserMainFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void onClick(View view) {
        ARouter.getInstance().build("/user/membercenter").navigation();
    }
}
