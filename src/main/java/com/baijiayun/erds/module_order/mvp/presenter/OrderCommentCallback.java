package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A comment posted from the list: the row shows it commented.
 */
class OrderCommentCallback extends OrderCallback<BaseResult> {
    final OrderPresenter presenter;
    final int position;

    OrderCommentCallback(OrderPresenter presenter, int position) {
        super(presenter.mView);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(BaseResult result) {
        presenter.mView.refreshItemCommented(position);
    }
}
