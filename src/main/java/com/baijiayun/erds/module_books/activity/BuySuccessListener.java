/*
 * Receives order messages from RxBus for the book detail screen. For BUY_SUCCESS messages only, it
 * passes the shop type and shop id to the presenter. Every other action type is ignored.
 */
package com.baijiayun.erds.module_books.activity;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

class BuySuccessListener implements Consumer<RxOrderMessage> {
    final BooksDetailActivity activity;

    BuySuccessListener(BooksDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage rxOrderMessage) {
        if (rxOrderMessage.getActionType() == RxOrderMessage.BUY_SUCCESS) {
            activity.mPresenter.handleBuySuccess(rxOrderMessage.getShopType(), rxOrderMessage.getShopId());
        }
    }
}
