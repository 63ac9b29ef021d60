/*
 * Observes the books home request. It shows the loading view before the request, passes the home
 * data straight to the view on success and shows the error state on failure. Its subscription is
 * handed to the presenter's addSubscribe.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.erds.module_books.bean.BookHomeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The books home reply: shown, or the error state.
 */
class BookHomeCallback extends BJYNetObserver<BaseResult<BookHomeBean>> {
    final BooksMainPresenter presenter;

    BookHomeCallback(BooksMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<BookHomeBean> result) {
        // No status check here: whatever data the reply holds reaches the view.
        presenter.mView.showContent(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }
}
