/*
 * Closes the coupon dialog when its close button is clicked, holding the dialog passed at
 * construction.
 */
package com.nj.baijiayun.module_common.coupon;

import android.view.View;

class CouponDismissListener implements View.OnClickListener{
    private final CouponDialog dialog;

    CouponDismissListener(CouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
