/*
 * Handles the reply to a feedback submission from FeedBackPresenter. It shows a submitting loading
 * view first, hands the result to the view on success, and shows the error message on failure.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

class FeedBackObserver extends BJYNetObserver<BaseResult<FeedbackBean>> {
    final FeedBackPresenter presenter;

    FeedBackObserver(FeedBackPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<FeedbackBean> result) {
        // The whole BaseResult goes to the view, not only its data.
        presenter.mView.setData(result);
    }

    @Override
    public void onFail(ApiException e) {
        // On failure the loading view is closed here, before the toast.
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
        presenter.mView.showLoadV("正在提交...");
    }
}
