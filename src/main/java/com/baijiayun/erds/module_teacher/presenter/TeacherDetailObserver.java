package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Shows the teacher with the first page of courses, or the error or no-network state. The first
 * page counts as loaded, so load-more asks for the next one while courses remain.
 */
class TeacherDetailObserver extends BJYNetObserver<BaseResult<TeacherDetailBean>> {
    final TeacherDetailPresenter presenter;

    TeacherDetailObserver(TeacherDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<TeacherDetailBean> result) {
        TeacherDetailBean bean = result.getData();
        presenter.page = 1;
        presenter.mView.dataSuccess(bean);
        int loaded = bean.getTeacherCourses() == null ? 0 : bean.getTeacherCourses().size();
        presenter.mView.loadFinish(loaded < bean.getTotalCount());
    }

    @Override
    public void onFail(ApiException e) {
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
