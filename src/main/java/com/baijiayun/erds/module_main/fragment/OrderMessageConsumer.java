/*
 * RxBus consumer that asks UserMainFragment's presenter to reload user info after certain orders
 * succeed.
 */
package com.baijiayun.erds.module_main.fragment;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class OrderMessageConsumer implements Consumer<RxOrderMessage> {
    final UserMainFragment userFragment;

    OrderMessageConsumer(UserMainFragment fragment) {
        userFragment = fragment;
    }

    @Override
    public void accept(RxOrderMessage message) throws Exception {
        //指定订单消息时 更新用户信息
        if (message.getActionType() == RxOrderMessage.BUY_SUCCESS
                && message.getShopType() == 5) {
            // Both checks must pass, a buy-success action and shop type 5; every other order
            // message is ignored.
            userFragment.mPresenter.updateUserInfo();
        }
    }
}
