/*
 * Handles each course-page reply for CourseMainPresenter, reading and advancing the presenter's
 * mPage as the shared page counter, where 0 means no page has loaded yet. Whether this is the
 * first page is read before mPage is incremented, so the view learns whether to replace or append.
 * Failures are split the same way: the first page shows a failure state, and a later page only
 * re-enables load-more.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of courses. The first page replaces the list (or shows the empty page); later pages
 * are appended. A full page means more may follow.
 */
class CourseItemDataObserver extends BJYNetObserver<ListItemResult<CourseItemListData>> {
    /** Page size of api/app/courseBasis. */
    static final int PAGE_SIZE = 10;
    final CourseMainPresenter presenter;
    final boolean showLoading;

    CourseItemDataObserver(CourseMainPresenter presenter, boolean showLoading) {
        this.presenter = presenter;
        this.showLoading = showLoading;
    }

    @Override
    public void onSuccess(ListItemResult<CourseItemListData> result) {
        List<CourseItemListData> list = result.getList();
        // Must be read before mPage++ below, or the first page would be appended instead of
        // replacing the list.
        boolean isFirst = presenter.mPage == 0;
        // An empty first page shows the empty page and ends paging. mPage is not advanced, so the
        // next request still counts as first.
        if (isFirst && (list == null || list.isEmpty())) {
            presenter.mView.showNoData();
            presenter.mView.isLoadData(false);
            return;
        }
        presenter.mPage++;
        presenter.mView.SuccessData(list, isFirst);
        // A full page of 10 allows loading more. For example, 7 rows stop paging, while exactly 10
        // allow one more request, which may come back empty and then stop paging.
        presenter.mView.isLoadData(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void onFail(ApiException e) {
        // With no page loaded, the whole tab shows the failure state.
        if (presenter.mPage == 0) {
            ObserverStates.showFail(presenter.mView, e);
        } else {
            // A later page failed: mPage was not advanced, so load-more stays on and the same page
            // can be asked for again.
            presenter.mView.isLoadData(true);
        }
    }

    @Override
    public void onPreRequest() {
        // Refreshes and load-more can skip the full loading view by passing false.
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
