/*
 * Delivers the home page reply to MainItemPresenter's view. The loading view is shown before the
 * request and closed on success, failure and completion. The data then decides between the index
 * sections and the empty page.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.IndexBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Home page reply: the index sections go to the view, or the matching error state.
 */
class HomePageObserver extends BJYNetObserver<BaseResult<IndexBean>> {
    final MainItemPresenter presenter;

    HomePageObserver(MainItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<IndexBean> result) {
        // closeLoadV also runs in onComplete, so on success it is called twice.
        presenter.mView.closeLoadV();
        // A reply with null data counts as empty, not as a failure.
        if (result.getData() == null) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.SuccessIndexData(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        // The view's failure state is chosen from the ApiException by ObserverStates.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onComplete() {
        presenter.mView.closeLoadV();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
