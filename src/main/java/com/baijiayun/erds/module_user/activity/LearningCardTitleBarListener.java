/*
 * Routes learning card title bar clicks: action 2 finishes the screen, and action 3 opens the
 * conversion screen for a result.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class LearningCardTitleBarListener implements TopBarView.OnTitleBarListener {
    LearningCardTitleBarListener(LearningCardActivity activity) {
        this.activity = activity;
    }

    final LearningCardActivity activity;

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2)
            activity.finish();
        else if (action == 3) {
            //兑换学习卡
            activity.startActivityForResult(new Intent(activity, LearningCardConvertActivity.class), 1);
        }
    }
}
