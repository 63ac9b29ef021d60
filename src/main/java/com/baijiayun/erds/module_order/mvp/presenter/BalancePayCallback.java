package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BalanceConfigBean;

import io.reactivex.functions.Consumer;

/**
 * Names the balance as the pay method of an order paid with it.
 */
class BalancePayCallback implements Consumer<BalanceConfigBean> {
    final OrderInfoPresenter presenter;

    BalancePayCallback(OrderInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(BalanceConfigBean config) {
        presenter.mView.showBalancePayView(config.getBalance_name());
    }
}
