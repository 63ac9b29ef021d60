/*
 * Routes one page of search results from DefaultSearchPresenter's request into its view. Every
 * outcome, success or failure, ends with finishLoadMore followed by searchFinish. Unlike the list
 * observers, an empty appended page shows neither a state page nor a toast; it only ends
 * load-more.
 */
package com.nj.baijiayun.module_common.template.search;

import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of search results. With isClear the list is replaced (an empty result shows the
 * empty state); otherwise the items are appended. A page with items advances the page count.
 */
class SearchListObserver<T> extends BJYNetObserver<ListItemResult<T>> {
    final DefaultSearchPresenter<T> presenter;
    final boolean isShowLoading;
    /**
     * Besides choosing replace or append, it decides on failure between a full state page and a
     * toast.
     */
    final boolean isClear;

    SearchListObserver(DefaultSearchPresenter<T> presenter, boolean isShowLoading, boolean isClear) {
        this.presenter = presenter;
        this.isShowLoading = isShowLoading;
        this.isClear = isClear;
    }

    @Override
    public void onPreRequest() {
        if (isShowLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(ListItemResult<T> result) {
        List<T> list = result.getList();
        boolean hasItems = list != null && !list.isEmpty();
        if (hasItems) {
            // Each page with items adds one to mPage. An empty or failed page leaves mPage as it
            // is, so the next request repeats that page.
            presenter.mPage++;
            presenter.mView.dataSuccess(list, isClear);
        } else if (isClear) {
            presenter.mView.showNoData();
        }
        // false after an empty page tells the view that no more results follow; a page with items
        // keeps load-more on.
        presenter.mView.finishLoadMore(hasItems);
        // Runs on every success after finishLoadMore; onFail calls it in the same order.
        presenter.mView.searchFinish();
    }

    @Override
    public void onFail(ApiException e) {
        if (!isClear) {
            presenter.mView.showToastMsg(e.getMessage());
        } else {
            // A failed new search has no old results worth keeping, so ObserverStates replaces the
            // view with the no-network or error page.
            ObserverStates.showFail(presenter.mView, e);
        }
        // true keeps load-more possible after a failure, so the same page can be tried again.
        presenter.mView.finishLoadMore(true);
        presenter.mView.searchFinish();
    }

    @Override
    public void onComplete() {
    }
}
