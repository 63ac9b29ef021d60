/*
 * Sends a click on the member center's back view to onBackPressed on that activity.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

class MemberCenterBackListener implements View.OnClickListener {

    MemberCenterBackListener(MemberCenterActivity activity) {
        this.activity = activity;
    }

    final MemberCenterActivity activity;

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
