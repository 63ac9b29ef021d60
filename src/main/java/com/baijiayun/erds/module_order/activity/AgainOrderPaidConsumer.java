/*
 * Listens for order messages and closes the again-order screen once a purchase succeeds.
 */
package com.baijiayun.erds.module_order.activity;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class AgainOrderPaidConsumer implements Consumer<RxOrderMessage> {
    final AgainOrderActivity activity;

    AgainOrderPaidConsumer(AgainOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage orderMessage) throws Exception {
        // Any action type other than BUY_SUCCESS is ignored, and the screen stays open.
        switch (orderMessage.getActionType()) {
            case RxOrderMessage.BUY_SUCCESS:
                activity.finish();
                break;
        }
    }
}
