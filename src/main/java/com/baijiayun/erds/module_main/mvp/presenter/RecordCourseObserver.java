/*
 * Turns a reply for the user's courses of one type into a view state for MyLearnRecordPresenter:
 * the loading view before the request, then the list tagged with its type, the empty page or a
 * failure state.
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
 * My courses of the type asked for; the type goes back with the list.
 */
class RecordCourseObserver extends BJYNetObserver<ListItemResult<MyLearnItemBean>> {
    final MyLearnRecordPresenter presenter;
    /**
     * The type asked for, fixed when the observer is made, so each reply is tagged with its own
     * request's type.
     */
    final int from;

    RecordCourseObserver(MyLearnRecordPresenter presenter, int from) {
        this.presenter = presenter;
        this.from = from;
    }

    @Override
    public void onSuccess(ListItemResult<MyLearnItemBean> result) {
        List<MyLearnItemBean> list = result.getList();
        // A null or empty list shows the empty page. The type is not reported in that case.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list, from);
        }
    }

    @Override
    public void onFail(ApiException e) {
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onPreRequest() {
        // Every request, for any type, first shows the loading view.
        presenter.mView.showLoadView();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
