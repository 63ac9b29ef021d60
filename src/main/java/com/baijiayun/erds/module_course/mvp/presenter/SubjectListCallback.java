/*
 * Loads a subject's course list for the subject-list presenter. The loading view appears when the
 * request starts and is replaced by the list, the empty state or the shared fail state.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.SubjectItemBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Fills a subject's course list, or shows the empty, error or no-network state.
 */
class SubjectListCallback extends BJYNetObserver<ListItemResult<SubjectItemBean>> {
    final SubjectListPresenter presenter;

    SubjectListCallback(SubjectListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        // Loading is shown before the reply arrives, so each outcome below has to replace it.
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(ListItemResult<SubjectItemBean> result) {
        List<SubjectItemBean> list = result.getList();
        // A null list and an empty list both count as no data.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Failures go to the page's state view instead of a toast.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
