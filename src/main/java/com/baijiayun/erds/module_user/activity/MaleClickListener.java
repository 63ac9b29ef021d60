/*
 * Click handler for the male row on UserSexEditActivity; it passes 0 to handleSexSelected, while
 * the female row passes 1.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

class MaleClickListener implements View.OnClickListener {
    final UserSexEditActivity activity;

    MaleClickListener(UserSexEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.handleSexSelected(0);
    }
}
