/*
 * Handles the answer to receiving the order shown on the detail screen.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

/**
 * A received order: the detail reloads and the order lists hear of it.
 */
class ReceiveOrderCallback extends OrderCallback<BaseResult> {
    final OrderInfoPresenter presenter;

    ReceiveOrderCallback(OrderInfoPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        presenter.mView.showToastMsg(result.getMsg());
        // Reloads quietly, with false, so the detail stays visible instead of being replaced by a
        // loading view.
        presenter.getOrderInfo(presenter.mInfo.getOrder_id(), false);
        // Unlike the list version, the message carries this order's shop type and shop id, which
        // are read from the order info stored on the presenter.
        RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.RECEIVE_ORDER, presenter.mInfo.getShop_type(), presenter.mInfo.getShop_id()));
    }
}
