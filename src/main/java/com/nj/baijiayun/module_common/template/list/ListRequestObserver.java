/*
 * Drives a ListView2 through one page request. onPreRequest may show the loading view. onSuccess
 * asks the presenter to pull the items out of the raw reply R, then updates the view and the page
 * counter. onFail chooses between a full-page state and a toast. Every outcome ends with
 * loadFinish, which is told whether more pages may follow.
 */
package com.nj.baijiayun.module_common.template.list;

import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page for a list ListPresenter: the presenter extracts the items from the reply. A page with
 * items advances pageIndex; an empty first page shows the empty state.
 */
class ListRequestObserver<R> extends BJYNetObserver<R> {
    final ListPresenter<R> presenter;
    final boolean showLoading;
    /**
     * True when the first page is loaded. On an empty reply it chooses the no-data page over the
     * no-more toast; on failure it chooses a state page over a toast.
     */
    final boolean isRefresh;

    ListRequestObserver(ListPresenter<R> presenter, boolean showLoading, boolean isRefresh) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(R response) {
        ListView2 view = presenter.mView;
        // extractList lets each ListPresenter handle its own reply shape; a null list counts as
        // empty.
        List list = presenter.extractList(response);
        boolean hasItems = list != null && !list.isEmpty();
        if (hasItems) {
            presenter.pageIndex++;
            view.dataSuccess(list, isRefresh);
        } else if (isRefresh) {
            view.showNoData();
        } else {
            view.showNoMoreToast();
        }
        view.loadFinish(hasItems);
    }

    @Override
    public void onFail(ApiException e) {
        ListView2 view = presenter.mView;
        if (isRefresh) {
            // A failed first page has nothing to show, so the whole view switches to the
            // no-network or error page that ObserverStates chooses.
            ObserverStates.showFail(view, e);
        } else {
            view.showToastMsg(e.getMessage());
        }
        // Passing true keeps load-more possible after a failure; pageIndex was not advanced, so a
        // retry requests the same page.
        view.loadFinish(true);
    }

    @Override
    public void onComplete() {
    }
}
