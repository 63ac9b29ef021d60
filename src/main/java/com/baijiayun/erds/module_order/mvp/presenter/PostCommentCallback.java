/*
 * Handles a successful comment posted from the order detail screen.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;

/**
 * A comment posted from the detail.
 */
class PostCommentCallback extends OrderCallback<BaseResult> {
    final OrderInfoPresenter presenter;

    PostCommentCallback(OrderInfoPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Lets the view close the comment prompt and show the order as commented.
        presenter.mView.successPostComment();
    }
}
