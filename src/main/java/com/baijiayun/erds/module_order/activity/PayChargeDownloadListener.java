/*
 * Sends the stored pay type and shop id to the pay-order presenter's handleDownloadOrder; the pay
 * type is whatever a select listener last set.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;

class PayChargeDownloadListener implements View.OnClickListener {
    final PayChargeActivity activity;

    PayChargeDownloadListener(PayChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ((PayOrderPresenter) activity.mPresenter).handleDownloadOrder(activity.currentPayType, activity.mShopId);
    }
}
