/*
 * Handles GroupListActivity title-bar clicks by action code: 2 goes back, 3 opens
 * MyGroupListActivity, and any other code does nothing.
 */
package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class GroupListTitleBarListener implements TopBarView.OnTitleBarListener{
    final GroupListActivity activity;

    GroupListTitleBarListener(GroupListActivity a){
        this.activity = a;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action== 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            // The new screen is pushed on top, so this list stays on the back stack beneath it.
            activity.startActivity(new Intent(activity, MyGroupListActivity.class));
        }
    }
}
