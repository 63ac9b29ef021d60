/*
 * Handles the server's answer to cancelling the order shown on the detail screen.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.basic.rxbus.RxBus;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.taskbean.RxMessageBean;

/**
 * A cancelled order: the detail reloads and the order lists hear of it.
 */
class CancelOrderCallback extends OrderCallback<ListResult> {
    final OrderInfoPresenter presenter;

    CancelOrderCallback(OrderInfoPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ListResult result) {
        presenter.mView.showToastMsg(result.getMsg());
        // Passing false reloads quietly: OrderInfoCallback then skips the full loading view and
        // the error page, so the shown detail is not replaced by a spinner.
        presenter.getOrderInfo(presenter.mInfo.getOrder_id(), false);
        RxBus.getInstanceBus().post(new RxMessageBean(RxMessageBean.CANCEL_ORDER, result.getMsg(), null));
    }
}
