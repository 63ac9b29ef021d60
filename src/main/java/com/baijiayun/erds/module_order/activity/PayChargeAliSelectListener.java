/*
 * Selects the ali option on the charge screen: currentPayType becomes "2" and the selected state
 * moves from wxIv to aliIv.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

class PayChargeAliSelectListener implements View.OnClickListener {
    final PayChargeActivity activity;

    PayChargeAliSelectListener(PayChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPayType = "2";
        activity.wxIv.setSelected(false);
        activity.aliIv.setSelected(true);
    }
}
