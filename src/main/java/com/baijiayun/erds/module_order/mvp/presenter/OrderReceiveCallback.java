/*
 * Handles a successful receive made from the order list.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

/**
 * An order received from the list: the lists reload.
 */
class OrderReceiveCallback extends OrderCallback<BaseResult> {
    final OrderPresenter presenter;

    OrderReceiveCallback(OrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        presenter.mView.showToastMsg(result.getMsg());
        // ReceiveOrderCallback fills these two places with the order's shop type and shop id; this
        // one sends the fixed values 3 and 0 instead.
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.RECEIVE_ORDER, 3, 0));
    }
}
