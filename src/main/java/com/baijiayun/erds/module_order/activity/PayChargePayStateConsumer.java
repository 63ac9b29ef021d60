/*
 * Reacts to payment results on the charge screen: success broadcasts a purchase message and closes
 * the screen, while cancel shows a toast.
 */
package com.baijiayun.erds.module_order.activity;

import com.baijiayun.basic.rxbus.RxBus;
import com.baijiayun.erds.module_order.R;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;
import com.nj.baijiayun.module_common.taskbean.RxPayMessage;

import io.reactivex.functions.Consumer;

class PayChargePayStateConsumer implements Consumer<RxPayMessage> {

    final PayChargeActivity activity;

    PayChargePayStateConsumer(PayChargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxPayMessage payMessage) throws Exception {
        if (payMessage.getPayState() == RxPayMessage.PAY_SUCCESS) {
            // Posts BUY_SUCCESS with type 2 and this shop id before finishing, so order-message
            // consumers such as the order screens can reload or close.
            RxBus.getInstanceBus().post(new RxOrderMessage(RxOrderMessage.BUY_SUCCESS, 2, activity.mShopId));
            activity.finish();
        } else if (payMessage.getPayState() == RxPayMessage.PAY_CANCEL) {
            activity.showToastMsg(R.string.order_pay_cancel);
        }
    }
}
