/*
 * Handles the sex screen's title bar: action 2 closes the screen without saving, and action 3 asks
 * the presenter to save through updateUserInfo.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class UserSexTopBarListener implements TopBarView.OnTitleBarListener {

    final UserSexEditActivity activity;

    UserSexTopBarListener(UserSexEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
        if (action == 3) {
            activity.mPresenter.updateUserInfo();
        }
    }

}
