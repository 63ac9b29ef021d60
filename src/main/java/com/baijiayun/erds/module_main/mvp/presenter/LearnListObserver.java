/*
 * Turns the learn tab's course-list reply into a view state for MyLearnPresenter: the loading view
 * before the request, then the list, the empty page or a failure state. It keeps no page count, so
 * every reply is taken as the whole list.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * My courses for the learn tab; an empty list shows the empty page.
 */
class LearnListObserver extends BJYNetObserver<ListItemResult<MyLearnItemBean>> {
    final MyLearnPresenter presenter;

    LearnListObserver(MyLearnPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ListItemResult<MyLearnItemBean> result) {
        List<MyLearnItemBean> list = result.getList();
        // A null list and an empty list both show the empty page, so dataSuccess never receives
        // null or empty input.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Any failure replaces the content with a failure state. No earlier list is kept on screen
        // by this observer.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onPreRequest() {
        // The loading view is shown for every request, including repeat loads.
        presenter.mView.showLoadView();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
