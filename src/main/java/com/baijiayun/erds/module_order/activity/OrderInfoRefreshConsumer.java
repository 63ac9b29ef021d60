/*
 * Refetches order info by the activity's orderId when a BUY_SUCCESS order message arrives; any
 * other action type passes through the switch without effect.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderInfoRefreshConsumer implements Consumer<RxOrderMessage> {
    final OrderInfoActivity activity;

    OrderInfoRefreshConsumer(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage orderMessage) {
        switch (orderMessage.getActionType()) {
            case RxOrderMessage.BUY_SUCCESS:
                ((OrderInfoPresenter) activity.mPresenter).getOrderInfo(activity.orderId);
                break;
        }
    }
}
