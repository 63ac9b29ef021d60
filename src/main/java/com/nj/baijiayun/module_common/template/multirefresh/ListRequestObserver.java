/*
 * Feeds one page of a RefreshList reply into a NoMoreListView. The list is read straight from the
 * reply, and the presenter's mPage counts only pages that returned items. When showLoading is set,
 * the loading view appears as the request starts. Failures show a state page on refresh and a
 * toast otherwise, and every outcome ends with loadFinish.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page for a ListPresenter. A page with items advances mPage; an empty first page shows the
 * empty state, an empty later page ends load-more.
 */
class ListRequestObserver<T> extends BJYNetObserver<RefreshList<T>> {
    final ListPresenter<T, ?, ?, ?> presenter;
    final boolean showLoading;
    /**
     * Set for a first-page load. It decides between the no-data page and the no-more toast on an
     * empty reply, and between a state page and a toast on failure.
     */
    final boolean isRefresh;

    ListRequestObserver(ListPresenter<T, ?, ?, ?> presenter, boolean showLoading, boolean isRefresh) {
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
    public void onSuccess(RefreshList<T> result) {
        NoMoreListView<T> view = presenter.mView;
        List<T> list = result.getList();
        boolean hasItems = list != null && !list.isEmpty();
        if (hasItems) {
            // mPage grows only when items arrive, so after an empty or failed page the next
            // request asks for the same page again.
            presenter.mPage++;
            view.dataSuccess(list, isRefresh);
        } else if (isRefresh) {
            view.showNoData();
        } else {
            // An empty later page marks the end of the list: the view shows its no-more toast, and
            // loadFinish(false) follows.
            view.showNoMoreToast();
        }
        view.loadFinish(hasItems);
    }

    @Override
    public void onFail(ApiException e) {
        NoMoreListView<T> view = presenter.mView;
        if (isRefresh) {
            ObserverStates.showFail(view, e);
        } else {
            view.showToastMsg(e.getMessage());
        }
        // Passing true keeps load-more possible after a network or server failure, since mPage
        // still points at the page that failed.
        view.loadFinish(true);
    }

    @Override
    public void onComplete() {
    }
}
