package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.CourseFilterSource;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The three filter sources, zipped into one: builds the drop-down menu once.
 */
class CourseFilterObserver extends BJYNetObserver<CourseFilterSource> {
    final CourseMainPresenter presenter;

    CourseFilterObserver(CourseMainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CourseFilterSource source) {
        presenter.initFinish = true;
        presenter.mView.initFilterDropView(source);
    }

    @Override
    public void onFail(ApiException e) {
        // initFinish stays false, so retry() asks again
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
}
