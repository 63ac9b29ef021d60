package com.baijiayun.erds.module_library.activity;

import com.nj.baijiayun.module_common.taskbean.RxOrderMessage;

import io.reactivex.functions.Consumer;

/**
 * A paid order (action 333) for this item reloads the detail, which now shows it bought.
 */
class LibraryBuySuccessListener implements Consumer<RxOrderMessage> {
    final LibraryDetailActivity activity;

    LibraryBuySuccessListener(LibraryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(RxOrderMessage message) {
        if (message.getActionType() == RxOrderMessage.BUY_SUCCESS) {
            activity.mPresenter.handleBuySuccess(message.getShopType(), message.getShopId());
        }
    }
}
