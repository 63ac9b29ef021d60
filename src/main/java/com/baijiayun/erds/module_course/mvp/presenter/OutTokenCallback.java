/*
 * Finishes a room-token request for one outline lesson of the course-out-token presenter. It
 * closes the loading view on both outcomes. Then it either gives the view the token list with the
 * download flag and the lesson it was asked for, or shows the error text as a toast.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands an outline lesson's room to the outline, to play or to download it.
 */
class OutTokenCallback extends BJYNetObserver<BaseResult<BjyTokenBean>> {
    final CourseOutTokenPresenter presenter;
    final boolean isDownload;
    /**
     * The outline child the token was requested for; returned with the reply so the view knows
     * which lesson the token belongs to.
     */
    final CourseInfoBean.ListBean.ChildBean child;

    OutTokenCallback(CourseOutTokenPresenter presenter, boolean isDownload, CourseInfoBean.ListBean.ChildBean child) {
        this.presenter = presenter;
        this.isDownload = isDownload;
        this.child = child;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult<BjyTokenBean> result) {
        presenter.mView.closeLoadV();
        presenter.mView.SuccessBjyToken(result.getData().getList(), isDownload, child);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
