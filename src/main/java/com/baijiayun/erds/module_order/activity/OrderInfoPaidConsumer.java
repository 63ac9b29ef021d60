/*
 * Reloads the order details when a purchase-success order message arrives, so the order-info
 * screen reflects the payment.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.erds.module_order.mvp.presenter.OrderInfoPresenter;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderInfoPaidConsumer implements Consumer<RxOrderMessage> {
    final OrderInfoActivity activity;

    OrderInfoPaidConsumer(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage orderMessage) throws Exception {
        // Other action types are ignored; the reload uses the orderId kept on the activity.
        switch (orderMessage.getActionType()) {
            case RxOrderMessage.BUY_SUCCESS:
                ((OrderInfoPresenter) activity.mPresenter).getOrderInfo(activity.orderId);
                break;
        }
    }
}
