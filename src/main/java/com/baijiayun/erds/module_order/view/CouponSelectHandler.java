/*
 * Carries a pick from the usable-coupon page back to the dialog's owner, and closes the dialog
 * before handing the chosen coupon on.
 */
package com.baijiayun.erds.module_order.view;

import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.fragment.CouponFragment;

class CouponSelectHandler implements CouponFragment.OnCouponSelectListener {

    final SelectCouponDialog dialog;
    CouponSelectHandler(SelectCouponDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCouponSelect(CouponInfoBean.CouponBean selectedCoupon, int selectedPosition) {
        dialog.dismiss();
        // The selected position is dropped, so only the coupon object reaches the owner; with no
        // listener set, a pick just closes the dialog.
        if (dialog.mOnCouponSelectDialogListener != null)
            dialog.mOnCouponSelectDialogListener.onCouponItemSelected(selectedCoupon);
    }
}
