/*
 * Top bar listener for the user screen: it finishes UserActivity when a click reports action 2 and
 * ignores every other action.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class UserTopBarListener implements TopBarView.OnTitleBarListener {

    final UserActivity activity;
    UserTopBarListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {

        if (action == 2) {
            activity.finish();
        }
    }
}
