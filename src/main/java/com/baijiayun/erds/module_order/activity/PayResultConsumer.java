/*
 * Handles payment result messages for PayOrderActivity: on success it broadcasts a BUY_SUCCESS
 * order message and closes the screen, on cancel it shows a toast, and it ignores any other state.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_order.R;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.taskbean.RxPayMessage;

import io.reactivex.functions.Consumer;

/**
 * 支付结果
 */

class PayResultConsumer implements Consumer<RxPayMessage> {
    final PayOrderActivity activity;

    PayResultConsumer(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxPayMessage message) throws Exception {
        if (message.getPayState() == RxPayMessage.PAY_SUCCESS) {
            // Reads the activity's mShopType and mShopId when the message arrives, so both must be
            // set before the payment result comes back.
            RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, activity.mShopType, activity.mShopId));
            activity.finish();
        } else if (message.getPayState() == RxPayMessage.PAY_CANCEL) {
            activity.showToastMsg(R.string.order_pay_cancel);
        }
    }
}
