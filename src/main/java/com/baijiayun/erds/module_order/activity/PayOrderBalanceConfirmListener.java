/*
 * Runs when the balance-payment dialog is confirmed, passing the balanceValue captured at dialog
 * creation to the presenter's one-argument payBalance.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.mvp.presenter.PayOrderPresenter;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class PayOrderBalanceConfirmListener implements MessageDialog.PositiveCallback {
    final PayOrderActivity activity;
    final String balanceValue;

    PayOrderBalanceConfirmListener(PayOrderActivity activity, String balanceValue) {
        this.activity = activity;
        this.balanceValue = balanceValue;
    }

    @Override
    public void onPositive() {
        ((PayOrderPresenter) activity.mPresenter).payBalance(balanceValue);
    }
}
