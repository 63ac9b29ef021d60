/*
 * Completes a room-token request for one chapter lesson. It closes the loading view on both
 * outcomes, then either passes the token list, the download flag, the lesson item and the
 * presenter's chapter data to the view, or shows the error as a toast.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Hands a chapter lesson's room, with the course it belongs to, to the chapter list.
 */
class ChapterTokenCallback extends BJYNetObserver<BaseResult<BjyTokenBean>> {
    final CourseChapterPresenter presenter;
    /**
     * Whether the token was fetched to download the lesson rather than play it; carried to the
     * view unchanged.
     */
    final boolean isDownload;
    final CourseChapterItemInfo item;

    ChapterTokenCallback(CourseChapterPresenter presenter, boolean isDownload, CourseChapterItemInfo item) {
        this.presenter = presenter;
        this.isDownload = isDownload;
        this.item = item;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSuccess(BaseResult<BjyTokenBean> result) {
        presenter.mView.closeLoadV();
        // presenter.data is read when the reply arrives, so the view gets the chapter data from
        // the latest ChapterInfoCallback success, not what was stored when the request began.
        presenter.mView.SuccessBjyToken(result.getData().getList(), isDownload, item, presenter.data);
    }

    @Override
    public void onFail(ApiException e) {
        // The loading view is closed first on this path too, so a failed request does not leave it
        // showing.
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
