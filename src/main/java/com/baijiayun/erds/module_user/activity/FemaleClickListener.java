/*
 * Click handler for the female row on UserSexEditActivity; it passes 1 to the presenter's
 * handleSexSelected.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

class FemaleClickListener implements View.OnClickListener {
    final UserSexEditActivity activity;

    FemaleClickListener(UserSexEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPresenter.handleSexSelected(1);
    }
}
