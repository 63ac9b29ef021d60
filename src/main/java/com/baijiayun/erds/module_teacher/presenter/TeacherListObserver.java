/*
 * Handles the reply with the teacher list filters. The loading view is shown first. On success the
 * filter data goes to the view, and on failure ObserverStates picks the state to show from the
 * exception.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands the classify and region filters to the teacher list, or shows the error or no-network
 * state.
 */
class TeacherListObserver extends BJYNetObserver<BaseResult<TeacherFilterBean>> {
    final TeacherListPresenter presenter;

    TeacherListObserver(TeacherListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        // The loading view is shown before the request; only onFilterSuccess or the failure state
        // replaces it.
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<TeacherFilterBean> result) {
        // The data is passed without a null check, so the view receives whatever the reply holds.
        presenter.mView.onFilterSuccess(result.getData());
    }

    @Override
    public void onFail(ApiException e) {
        // This is the same shared failure path that the address list and teacher detail use.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
