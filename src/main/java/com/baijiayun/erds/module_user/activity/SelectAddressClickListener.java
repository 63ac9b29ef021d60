/*
 * Opens address selection on the learning card conversion screen by calling selectAddress when the
 * address view is tapped.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

class SelectAddressClickListener implements View.OnClickListener {

    SelectAddressClickListener(LearningCardConvertActivity activity) {
        this.activity = activity;
    }

    final LearningCardConvertActivity activity;

    @Override
    public void onClick(View view) {
        activity.selectAddress();
    }
}
