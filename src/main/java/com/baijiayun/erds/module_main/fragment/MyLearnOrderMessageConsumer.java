/*
 * Reloads the learning list through the fragment's presenter when an order message reports
 * BUY_SUCCESS. Other action types are ignored.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.mvp.presenter.MyLearnPresenter;
import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class MyLearnOrderMessageConsumer implements Consumer<RxOrderMessage> {
    final MyLearnFragment fragment;

    MyLearnOrderMessageConsumer(MyLearnFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(RxOrderMessage message) {
        if (message.getActionType() == RxOrderMessage.BUY_SUCCESS) {
            ((MyLearnPresenter) fragment.mPresenter).getLearnList();
        }
    }
}
