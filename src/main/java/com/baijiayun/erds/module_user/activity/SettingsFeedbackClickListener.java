/*
 * Opens FeedBackactivity from the settings screen on click, using the held SettingsActivity as the
 * starting context.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.utils.ToActivityUtil;

class SettingsFeedbackClickListener implements View.OnClickListener{
    final SettingsActivity activity;
    SettingsFeedbackClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ToActivityUtil.newInsance().toNextActivity(activity, FeedBackactivity.class);

    }
}
