/*
 * Sends every top-bar click on the promotion screen, whatever its action code, to the activity's
 * back handling.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class PromotionTitleListener implements TopBarView.OnTitleBarListener {
    final PromotionActivity activity;

    PromotionTitleListener(PromotionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
