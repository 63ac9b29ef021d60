/*
 * Handles the reply to one favorites page request made by FavoritesCommonPresenter. Before the
 * request it shows the loading view when asked to. On success it either shows the empty page, or
 * records the page number in the presenter and hands the rows to the view; either way it ends the
 * view's loading with whether another page may exist. A failure shows the failure state only for
 * page 1 and leaves load-more open.
 */
package com.baijiayun.erds.module_favorites.presenter;

import com.baijiayun.erds.module_favorites.bean.CourseInfoBean;
import com.baijiayun.erds.module_favorites.model.FavoritesModel;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of favorites. Page 1 replaces the list (or shows the empty page), later pages are
 * added to it; a full page means more may follow.
 */
class FavoritesListObserver extends BJYNetObserver<ListItemResult<CourseInfoBean>> {
    final FavoritesCommonPresenter presenter;
    final int page;
    final boolean showLoading;

    FavoritesListObserver(FavoritesCommonPresenter presenter, int page, boolean showLoading) {
        this.presenter = presenter;
        this.page = page;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(ListItemResult<CourseInfoBean> result) {
        List<CourseInfoBean> list = result.getList();
        // A null list gives false; if PAGE_SIZE were 10, a page of 10 rows gives true and one of 9
        // rows gives false.
        boolean hasMore = list != null && list.size() >= FavoritesModel.PAGE_SIZE;
        if (page == 1 && (list == null || list.isEmpty())) {
            presenter.mView.showNoData();
        } else if (list != null) {
            // This runs for any non-null list, even an empty later page, while a null list on a
            // later page leaves mPage where it was, so the next load-more asks for that page
            // again.
            presenter.mPage = page;
            // the flag is addAll's clear-first: page 1 replaces what the list showed
            presenter.mView.dataSuccess(list, page == 1);
        }
        presenter.mView.loadFinish(hasMore);
    }

    @Override
    public void onFail(ApiException e) {
        if (page == 1) {
            ObserverStates.showFail(presenter.mView, e);
        }
        // Passing true after a failure keeps load-more possible, and because mPage did not move,
        // the retry asks for the same page.
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onPreRequest() {
        // This is the presenter's isFirst flag, so only the first load covers the screen; refresh
        // and load-more keep the list visible.
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
