/*
 * Passes the coupon picked in the select-coupon dialog to the again-order presenter's
 * handleSelectCoupon; the stored activity is held only to reach its presenter.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.bean.CouponInfoBean;
import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;
import com.baijiayun.erds.module_order.view.SelectCouponDialog;

class CouponSelectListener implements SelectCouponDialog.OnCouponSelectDialogListener {
    final AgainOrderActivity activity;

    CouponSelectListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCouponItemSelected(CouponInfoBean.CouponBean couponBean) {
        ((AgainOrderContract.IAgainOrderPresenter) activity.mPresenter).handleSelectCoupon(couponBean);
    }
}
