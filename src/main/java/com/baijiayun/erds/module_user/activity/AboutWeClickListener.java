/*
 * Opens the about page from the settings screen: a click hands the settings activity and
 * AboutWeActivity to ToActivityUtil, which starts it.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;

class AboutWeClickListener implements View.OnClickListener {

    AboutWeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        ToActivityUtil.newInsance().toNextActivity(activity, AboutWeActivity.class);
    }
}
