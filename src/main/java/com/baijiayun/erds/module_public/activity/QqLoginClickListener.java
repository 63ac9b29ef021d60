/*
 * Starts QQ login on click. It shows the loading view first, sets the activity's qqLogin flag,
 * then calls the activity's qqLogin method.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class QqLoginClickListener implements View.OnClickListener {
    private final LoginActivity activity;

    QqLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadV();
        activity.qqLogin = true;
        activity.qqLogin();
    }
}
