/*
 * Handles the reply to one card redemption made by LearningCardConvertPresenter. Before the
 * request it shows a "converting" loading view. On success it tells the view, and on failure it
 * either asks for a delivery address or shows the server's message.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

class ConvertCardObserver extends BJYNetObserver<BaseResult> {
    /**
     * Shared with the presenter: this observer reads the presenter's view and clears its chosen
     * address.
     */
    final LearningCardConvertPresenter presenter;

    ConvertCardObserver(LearningCardConvertPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult result) {
        // Clearing the address means the next redemption sends no address_id unless the user picks
        // an address again.
        presenter.mAddress = null;
        presenter.mView.convertSuccess();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        // Status 301 opens the address dialog instead of a toast, so the user can choose an
        // address and redeem again.
        if (e.getErrorCode() == LearningCardConvertPresenter.CODE_NEED_ADDRESS) {
            presenter.mView.showSetAddressDialog();
        } else {
            presenter.mView.showToastMsg(e.getMessage());
        }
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
        presenter.mView.showLoadV("正在兑换...");
    }
}
