/*
 * Selects the wx option on the charge screen: currentPayType becomes "1" and the selected state
 * moves from aliIv to wxIv.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

class PayChargeWxSelectListener implements View.OnClickListener {
    final PayChargeActivity activity;

    PayChargeWxSelectListener(PayChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.currentPayType = "1";
        activity.wxIv.setSelected(true);
        activity.aliIv.setSelected(false);
    }
}
