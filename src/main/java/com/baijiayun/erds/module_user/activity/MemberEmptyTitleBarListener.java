/*
 * Calls onBackPressed on the empty member screen for every title bar click, ignoring the action
 * value and extra text.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MemberEmptyTitleBarListener implements TopBarView.OnTitleBarListener {

    MemberEmptyTitleBarListener(MemberEmptyActivity activity) {
        this.activity = activity;
    }

    final MemberEmptyActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
