/*
 * Click listener that selects pay type "2" on PayOrderActivity.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;

class PayTypeOption2Listener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayTypeOption2Listener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's currentPayType is updated before the presenter is told, so both hold the
        // same value; the cast requires mPresenter to be a PayOrderPresenter.
        activity.currentPayType = "2";
        ((PayOrderPresenter) activity.mPresenter).handleChangePayType(activity.currentPayType);
    }
}
