/*
 * Click listener that selects pay type "3" on PayOrderActivity.
 */
package com.baijiayun.erds.module_order.activity;

import android.view.View;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;

class PayTypeOption3Listener implements View.OnClickListener {
    final PayOrderActivity activity;

    PayTypeOption3Listener(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // currentPayType is stored on the activity first and then handed to the presenter, so both
        // agree; mPresenter must be a PayOrderPresenter for the cast to succeed.
        activity.currentPayType = "3";
        ((PayOrderPresenter) activity.mPresenter).handleChangePayType(activity.currentPayType);
    }
}
