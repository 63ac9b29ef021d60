/*
 * Handles title bar clicks on the feedback screen by calling onBackPressed.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class FeedBackTitleBarListener implements TopBarView.OnTitleBarListener {

    FeedBackTitleBarListener(FeedBackactivity activity) {
        this.activity = activity;
    }

    final FeedBackactivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        // Only action value 2 goes back; any other action is ignored.
        if (action == 2) {
            activity.onBackPressed();
        }
    }
}
