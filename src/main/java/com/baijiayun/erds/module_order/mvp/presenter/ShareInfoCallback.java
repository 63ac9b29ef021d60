/*
 * Handles the share data fetched for the detail screen's group buy.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ShareInfo;

/**
 * What the detail's group buy shares.
 */
class ShareInfoCallback extends OrderCallback<BaseResult<ShareInfo>> {
    final OrderInfoPresenter presenter;

    ShareInfoCallback(OrderInfoPresenter presenter) {
        super(presenter.mView);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<ShareInfo> result) {
        // Passes the ShareInfo to the view, which opens the share prompt.
        presenter.mView.share(result.getData());
    }
}
