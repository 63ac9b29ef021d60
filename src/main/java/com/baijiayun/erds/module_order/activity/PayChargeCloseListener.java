/*
 * Closes the charge screen on click by finishing its activity, with no result or message sent.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

class PayChargeCloseListener implements View.OnClickListener {
    final PayChargeActivity activity;

    PayChargeCloseListener(PayChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
