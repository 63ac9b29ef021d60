/*
 * Finishes the member list when a title bar click carries action value 2; every other action is
 * ignored.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class MemberListTitleBarListener implements TopBarView.OnTitleBarListener {

    MemberListTitleBarListener(MemberListActivity activity) {
        this.activity = activity;
    }

    final MemberListActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
    }
}
