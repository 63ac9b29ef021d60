/*
 * Logs the user out from the settings screen: it calls the activity's clearDsf, ends the
 * UserSession, posts two RxLoginBean events and closes the screen.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.taskbean.RxLoginBean;

class SettingsLogoutClickListener implements View.OnClickListener{
    final SettingsActivity activity;
    SettingsLogoutClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.clearDsf();
        UserSession.getInstance().logout();
        // The events with codes 99 and 1003 are posted in that order, after the session has
        // already been logged out, so subscribers run against the logged-out state.
        RxBus.getInstanceBus().post(new RxLoginBean(99));
        RxBus.getInstanceBus().post(new RxLoginBean(1003));
        activity.finish();
    }
}
