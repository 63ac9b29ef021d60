/*
 * Maps top-bar clicks on the password settings screen: action 2 runs the activity's back handling
 * and action 3 closes it directly.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class PasswordSettingsTitleListener implements TopBarView.OnTitleBarListener {
    final PasswordSettingsActivity activity;

    PasswordSettingsTitleListener(PasswordSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // Other action codes are ignored.
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            activity.finish();
        }
    }
}
