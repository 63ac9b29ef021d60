/*
 * Handles the chapter-list reply for the course-chapter presenter. The result is stored on the
 * presenter, tagged with the course id the request was made for, and then handed to the view with
 * the refresh flag. A failure ends in a toast.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Keeps a bought course's chapters and progress for the downloads and shows them.
 */
class ChapterInfoCallback extends BJYNetObserver<BaseResult<CourseChapterInfo>> {
    final CourseChapterPresenter presenter;
    final String courseId;
    /**
     * Not read here beyond being passed through unchanged to the view's dataSuccess.
     */
    final boolean isRefresh;

    ChapterInfoCallback(CourseChapterPresenter presenter, String courseId, boolean isRefresh) {
        this.presenter = presenter;
        this.courseId = courseId;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult<CourseChapterInfo> result) {
        presenter.data = result.getData();
        // The course id is set before the view sees the data, and the same object stays in
        // presenter.data, which ChapterTokenCallback later gives to the view with each lesson's
        // token.
        presenter.data.setCourseId(courseId);
        presenter.mView.dataSuccess(presenter.data, isRefresh);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
