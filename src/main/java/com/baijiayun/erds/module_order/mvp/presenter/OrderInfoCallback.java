/*
 * Handles a load of one order's detail, either the first load or a quiet reload after a cancel or
 * receive.
 */
package com.baijiayun.erds.module_order.mvp.presenter;

import com.baijiayun.erds.module_order.bean.OrderInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

/**
 * An order's detail: kept for the actions and shown; a first load shows its loading and error states.
 */
class OrderInfoCallback extends OrderCallback<BaseResult<OrderInfoBean>> {
    final OrderInfoPresenter presenter;
    /**
     * True for the first load, which shows the loading view and, on failure, the error page; false
     * for the reloads that CancelOrderCallback and ReceiveOrderCallback start.
     */
    final boolean syncStatus;

    OrderInfoCallback(OrderInfoPresenter presenter, boolean syncStatus) {
        super(presenter.mView);
        this.presenter = presenter;
        this.syncStatus = syncStatus;
    }

    @Override
    public void onSuccess(BaseResult<OrderInfoBean> result) {
        // The whole result and its info part are both stored; the cancel and receive callbacks
        // later read the order id, shop type and shop id from mInfo.
        presenter.mData = result.getData();
        presenter.mInfo = result.getData().getInfo();
        presenter.mView.SuccessOrderData(result.getData());
    }

    @Override
    public void onPreRequest() {
        if (syncStatus) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onFail(ApiException e) {
        // The parent closes the loading view and shows the error message; the error page is added
        // only on a first load, so a failed reload leaves the old detail visible.
        super.onFail(e);
        if (syncStatus) {
            presenter.mView.showErrorData();
        }
    }
}
