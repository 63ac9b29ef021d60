/*
 * Loads the classify list for a ViewPagerPresenter. The load view appears on every request, and
 * the reply becomes the tabs through dataSuccess, the empty state, or, on failure, the no-network
 * or error page chosen by ObserverStates.
 */
package com.nj.baijiayun.module_common.template.viewpager;

import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * The classify list that becomes the pager's tabs; no items shows the empty state.
 */
class ClassifySubscriber<C, L extends RefreshList<C>> extends BJYNetObserver<L> {
    final ViewPagerPresenter<C, L> presenter;

    ClassifySubscriber(ViewPagerPresenter<C, L> presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        // Shown on every request; unlike the list observers, there is no showLoading switch here.
        presenter.mView.showLoadView();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(L result) {
        List<C> list = result.getList();
        // A null list is treated like an empty one, so showNoData covers both cases.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onComplete() {
    }
}
