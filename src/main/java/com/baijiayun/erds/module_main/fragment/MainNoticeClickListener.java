/*
 * Guards the home notice button behind login. With no current user in UserSession, it sends the
 * user to login through the fragment and stops; otherwise it opens /public/notice.
 */
package com.baijiayun.erds.module_main.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.nj.baijiayun.module_common.app.UserSession;

class MainNoticeClickListener implements View.OnClickListener {
    final MainFragment fragment;

    MainNoticeClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (null == UserSession.getInstance().getCurrentUser()) {
            fragment.jumpToLogin();
            return;
        }
        ARouter.getInstance().build("/public/notice").navigation();
    }
}
