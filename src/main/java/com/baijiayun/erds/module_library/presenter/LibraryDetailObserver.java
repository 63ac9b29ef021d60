/*
 * Handles a detail request for LibraryDetailPresenter. Before the request it puts the view in its
 * loading state. On success it hands a non-null item to presenter.showDetail, and on failure
 * ObserverStates chooses the failure page from the exception.
 */
package com.baijiayun.erds.module_library.presenter;

import com.baijiayun.erds.module_library.bean.LibraryDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The library item detail; no item shows the empty page.
 */
class LibraryDetailObserver extends BJYNetObserver<BaseResult<LibraryDetailBean>> {
    final LibraryDetailPresenter presenter;

    LibraryDetailObserver(LibraryDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResult<LibraryDetailBean> result) {
        // A reply whose data is null shows the empty page and is not treated as a failure.
        if (result.getData() == null) {
            presenter.mView.showNoData();
        } else {
            presenter.showDetail(result.getData());
        }
    }

    @Override
    public void onFail(ApiException e) {
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onPreRequest() {
        // Every request made through this observer covers the screen with the loading view first.
        presenter.mView.showLoadView();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
