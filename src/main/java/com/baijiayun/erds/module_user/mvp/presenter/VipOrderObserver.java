/*
 * Handles the order reply for MemberStorePresenter. It shows an ordering loading view, then opens
 * payment with the first returned order, or shows the reply's message when no order came back.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.nj.baijiayun.module_common.bean.DownOrderData;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The created VIP order goes to the payment screen.
 */
class VipOrderObserver extends BJYNetObserver<ListResult<DownOrderData>> {
    final MemberStorePresenter presenter;
    /**
     * The chosen plan's shop id, passed to the payment screen along with the order fields.
     */
    final int shopId;

    VipOrderObserver(MemberStorePresenter presenter, int shopId) {
        this.presenter = presenter;
        this.shopId = shopId;
    }

    @Override
    public void onSuccess(ListResult<DownOrderData> result) {
        // A reply with no orders is treated like a failure: its msg is shown and no payment
        // starts.
        if (result.getData() == null || result.getData().isEmpty()) {
            presenter.mView.showToastMsg(result.getMsg());
            return;
        }
        // Only the first order in the list is used.
        DownOrderData order = result.getData().get(0);
        presenter.mView.startPayActivity(order.getOrder_number(), order.getPrice(), order.getShop_type(), shopId);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("正在下单...");
    }
}
