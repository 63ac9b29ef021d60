/*
 * Drives the course detail page from the course-info reply. The loading view appears when the
 * request starts. On success the course and its type are stored on the presenter, the view
 * switches to content, and the presenter builds the info, detail and bottom sections. Failures go
 * to the shared fail-state helper.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Keeps the loaded course in the presenter, then lays out the page for its type: info, detail
 * tabs, bottom buttons, and the coupon, VIP and group-buy rows.
 */
class CourseInfoCallback extends BJYNetObserver<BaseResult<CourseInfoBean>> {
    final CourseInfoPresenter presenter;

    CourseInfoCallback(CourseInfoPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(BaseResult<CourseInfoBean> result) {
        CourseInfoBean course = result.getData();
        CourseInfoBean.InfoBean info = course.getInfo();
        // The course and its type are stored before the three handle calls below, which take no
        // arguments.
        presenter.mCourseInfo = course;
        presenter.mCourseType = info.getCourse_type();
        presenter.mView.setCourseType(presenter.mCourseType);
        presenter.mView.showContent();
        presenter.handleCourseInfo();
        presenter.handleCourseDetail();
        presenter.handleBottomInfo();
        // A user who is not logged in counts as not VIP; the null check keeps isVip false instead
        // of calling isVip on a missing user.
        boolean isVip = UserSession.getInstance().getCurrentUser() != null && UserSession.getInstance().getCurrentUser().isVip();
        presenter.mView.showSalesLayout(course.getCouponList(), info.getPrice(), info.getVip_price(), isVip,
                info.getIs_setvip(), course.getSpellGroup(), info.isBuy());
        // An is_collect of 1 shows the course as starred; any other value shows it as not starred.
        presenter.mView.showStarResult(info.getIs_collect() == 1);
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
