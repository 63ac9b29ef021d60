package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BalanceInfo;

/**
 * The balance and its name: kept for paying with it, and shown.
 */
class BalanceInfoCallback extends OrderCallback<BalanceInfo> {
    final PayOrderPresenter presenter;

    BalanceInfoCallback(PayOrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BalanceInfo result) {
        presenter.balanceInfo = result;
        presenter.mView.showBalanceView(result);
    }
}
