/*
 * Passes one day's live-lesson reply to MyLearnLivePresenter. The month's lesson days go through
 * the presenter's handleMouthCourseGet together with the requested time, and the day's lessons go
 * straight to the view.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * One day's live lessons, with the lesson days of that day's month.
 */
class LiveCourseObserver extends BJYNetObserver<BaseResult<LiveCourseBean>> {
    final MyLearnLivePresenter presenter;
    /**
     * The epoch-seconds time this request asked for. It is kept so the month's days are passed on
     * with the time they were fetched for.
     */
    final int time;

    LiveCourseObserver(MyLearnLivePresenter presenter, int time) {
        this.presenter = presenter;
        this.time = time;
    }

    @Override
    public void onSuccess(BaseResult<LiveCourseBean> result) {
        LiveCourseBean bean = result.getData();
        // A reply without data passes null days here and null lessons below, not empty lists, so
        // the presenter and the view both receive null.
        presenter.handleMouthCourseGet(time, bean == null ? null : bean.getDays());
        presenter.mView.setCurrentCourseInfo(bean == null ? null : bean.getList());
    }

    @Override
    public void onFail(ApiException e) {
        // No loading view is shown before this request, but a failure still switches the view to a
        // failure state.
        ObserverStates.showFail(presenter.mView, e);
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
