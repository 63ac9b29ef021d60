/*
 * Receives the reply to a room-token request made by the course-info presenter and passes only the
 * token list inside the reply's data to that presenter's view. A failed request becomes a toast
 * with the error message, and no loading view is shown or closed on either path.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Opens the room of a bought public course, or tells why it could not.
 */
class BjyTokenCallback extends BJYNetObserver<BaseResult<BjyTokenBean>> {
    final CourseInfoPresenter presenter;

    BjyTokenCallback(CourseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult<BjyTokenBean> result) {
        presenter.mView.SuccessBjyToken(result.getData().getList());
    }

    @Override
    public void onFail(ApiException e) {
        // A failure shows only a toast, so whatever the page already shows stays as it is.
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
