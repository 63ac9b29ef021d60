/*
 * Receives order events from the bus for the balance screen. When a purchase succeeds, it asks the
 * presenter to reload the balance, which refreshes both the shown amount and the activity result.
 * Other action types are ignored.
 */
package com.baijiayun.erds.module_balance.activity;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderMessageConsumer implements Consumer<RxOrderMessage> {
    final BalanceMainActivity activity;

    OrderMessageConsumer(BalanceMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) throws Exception {
        // 333: balance needs a refresh after a charge
        if (rxOrderMessage.getActionType() == RxOrderMessage.BUY_SUCCESS){
            activity.mPresenter.getBalanceInfo();
        }
    }
}
