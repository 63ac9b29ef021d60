/*
 * Handles a successful balance payment.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * An order paid with the balance.
 */
class PayBalanceCallback extends OrderCallback<BaseResult> {
    final PayOrderPresenter presenter;

    PayBalanceCallback(PayOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Tells the screen the payment is complete.
        presenter.mView.PaySuccess();
    }
}
