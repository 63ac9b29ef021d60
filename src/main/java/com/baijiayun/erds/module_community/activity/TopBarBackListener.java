/*
 * Makes any top-bar click on TopicPublishActivity act as the back button, whatever the action code
 * or extra.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class TopBarBackListener implements TopBarView.OnTitleBarListener {
    final TopicPublishActivity activity;

    TopBarBackListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
