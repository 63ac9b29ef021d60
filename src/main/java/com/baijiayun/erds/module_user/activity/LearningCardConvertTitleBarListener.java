/*
 * Treats every title bar click on the learning card conversion screen as back and calls
 * onBackPressed, regardless of action or extra.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearningCardConvertTitleBarListener implements TopBarView.OnTitleBarListener {
    LearningCardConvertTitleBarListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
