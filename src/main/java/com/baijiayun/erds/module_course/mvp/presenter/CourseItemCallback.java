/*
 * Handles one page of course items for the course-item presenter. A non-empty page goes to the
 * view, and an empty first page shows the empty state. The page size then decides whether loading
 * more stays on.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.CourseItemList;
import com.baijiayun.erds.module_course.bean.CourseItemListBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Appends one page of a classify's courses; a full page of 10 means more may follow.
 */
class CourseItemCallback extends BJYNetObserver<BaseResult<CourseItemList>> {
    final CourseItemPresenter presenter;
    final int page;

    CourseItemCallback(CourseItemPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult<CourseItemList> result) {
        List<CourseItemListBean> list = result.getData().getList();
        // An empty later page adds nothing and keeps the rows already shown; only an empty page 1
        // switches to the empty state.
        if (list != null && !list.isEmpty()) {
            presenter.mView.SuccessData(list);
        } else if (page == 1) {
            presenter.mView.showNoData();
        }
        // More is offered only when exactly 10 items came back; for example, 7 items or a null
        // list turn loading off.
        presenter.mView.isLoadData(list != null && list.size() == 10);
    }

    @Override
    public void onFail(ApiException e) {
        // Unlike an empty or short page, a failure leaves loading more enabled.
        presenter.mView.isLoadData(true);
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
