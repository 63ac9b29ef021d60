/*
 * Dismisses the coupon dialog it was built with when the close icon is tapped; no coupon is
 * reported to anyone.
 */
package com.baijiayun.erds.module_order.view;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final SelectCouponDialog dialog;
    CloseClickListener(SelectCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
