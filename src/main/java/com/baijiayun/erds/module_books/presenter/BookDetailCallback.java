/*
 * Observes the book detail request. It shows the loading view first. On success it stores the
 * detail in the presenter's mDetailBean and then shows it. On failure it shows the error state,
 * and its subscription goes to the presenter's addSubscribe.
 */
package com.baijiayun.erds.module_books.presenter;

import com.baijiayun.erds.module_books.bean.BookDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * A book's detail reply: kept for buying and joining a group, and shown; or the error state.
 */
class BookDetailCallback extends BJYNetObserver<BaseResult<BookDetailBean>> {
    final BooksDetailPresenter presenter;

    BookDetailCallback(BooksDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<BookDetailBean> result) {
        // Stored before showContent, so any presenter call made while the view draws already sees
        // the new detail.
        presenter.mDetailBean = result.getData();
        // The comment count is taken from the same reply and passed separately.
        presenter.mView.showContent(result.getData(), result.getData().getComment_num());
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
