/*
 * Closes the agreement dialog and then the whole promotion screen, so declining the agreement
 * leaves the feature.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class PromotionCloseListener implements View.OnClickListener {
    final PromotionActivity activity;

    PromotionCloseListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.commonDialog.dismiss();
        activity.finish();
    }
}
