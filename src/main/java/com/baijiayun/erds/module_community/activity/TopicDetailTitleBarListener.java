/*
 * Title-bar handler for TopicDetailActivity: action 2 closes the screen with finish(), and action
 * 4 sends the user to login when no user is signed in.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.module_common.app.UserSession;

class TopicDetailTitleBarListener implements TopBarView.OnTitleBarListener{
    final TopicDetailActivity activity;

    TopicDetailTitleBarListener(TopicDetailActivity a){
        this.activity = a;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        } else if (action == 4) {
            // With a signed-in user, action 4 does nothing in this listener.
            if (UserSession.getInstance().getCurrentUser() == null) {
                activity.jumpToLogin();
            }
        }
    }
}
