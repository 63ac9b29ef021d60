/*
 * Forwards a click to the presenter's showCouponDialog, casting the activity's mPresenter to the
 * again-order presenter type to reach it.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.contract.AgainOrderContract;

class AgainOrderCouponClickListener implements View.OnClickListener {
    final AgainOrderActivity activity;

    AgainOrderCouponClickListener(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        ((AgainOrderContract.IAgainOrderPresenter) activity.mPresenter).showCouponDialog();
    }
}
