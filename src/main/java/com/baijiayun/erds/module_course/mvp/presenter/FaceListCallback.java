/*
 * Loads the face-to-face course list for its presenter. The loading view appears when the request
 * starts. The list, the empty state or the shared fail state then replaces it.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.CourseFaceBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Fills the face-to-face course list, or shows the empty, error or no-network state.
 */
class FaceListCallback extends BJYNetObserver<ListItemResult<CourseFaceBean>> {
    final CourseFacePresenter presenter;

    FaceListCallback(CourseFacePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(ListItemResult<CourseFaceBean> result) {
        List<CourseFaceBean> list = result.getList();
        // A null list and an empty list are treated alike; both show the empty state.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Failures are not shown as a toast here; the page's state view takes them.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
