package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderMessageConsumer implements Consumer<RxOrderMessage> {
    final UserMainFragment userFragment;

    OrderMessageConsumer(UserMainFragment userFragment) {
        this.userFragment = userFragment;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) throws Exception {
        // Every order message, whatever its action type, resets the order item's route.
        userFragment.mOrderView.setJumpPath("/order/orderlist");
    }
}
