/*
 * Handles the share data fetched for a group-buy row in the order list.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

/**
 * What a listed group buy shares.
 */
class OrderShareCallback extends OrderCallback<BaseResult<ShareInfo>> {
    final OrderPresenter presenter;

    OrderShareCallback(OrderPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<ShareInfo> result) {
        // The ShareInfo goes to the view unchanged, and the view opens the share prompt.
        presenter.mView.share(result.getData());
    }
}
