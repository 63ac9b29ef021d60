/*
 * RxBus order-event subscriber: when an order message reports BUY_SUCCESS, the record fragment
 * reloads its data through initData. Other action types are ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

class MyLearnRecordOrderConsumer implements io.reactivex.functions.Consumer<RxOrderMessage> {
    final MyLearnRecordFragment fragment;

    MyLearnRecordOrderConsumer(MyLearnRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) throws Exception {
        if (rxOrderMessage.getActionType() == RxOrderMessage.BUY_SUCCESS) {
            fragment.initData();

        }
    }
}
