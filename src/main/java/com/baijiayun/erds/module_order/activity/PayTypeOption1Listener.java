/*
 * Click listener that selects pay type "1" on PayOrderActivity.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;

class PayTypeOption1Listener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayTypeOption1Listener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's currentPayType is set first and then passed to the presenter, so both
        // hold the same value; mPresenter must be a PayOrderPresenter, or the cast fails.
        activity.currentPayType = "1";
        ((PayOrderPresenter) activity.mPresenter).handleChangePayType(activity.currentPayType);
    }
}
