/*
 * Starts learning card conversion when the convert control is tapped, by calling
 * convertLearingCard on the conversion activity.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

class ConvertCardClickListener implements View.OnClickListener {

    ConvertCardClickListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity activity;

    @Override
    public void onClick(View view) {
        activity.convertLearingCard();
    }
}
