/*
 * Handles the reply to posting a comment. On success it tells the view the comment is done and
 * then fetches comments again through NewsDetailPresenter. A failure only shows a toast.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * A posted comment clears the input and reloads the comments.
 */
class SubmitCommentObserver extends BJYNetObserver<BaseResult> {
    final NewsDetailPresenter presenter;

    SubmitCommentObserver(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult result) {
        // finishComment runs before the fetch, so the view is updated before new comments start
        // loading.
        presenter.mView.finishComment();
        // Reload from page 1 so the new comment shows.
        presenter.getComment(false);
    }

    @Override
    public void onFail(ApiException e) {
        // On failure finishComment is not called, so the view keeps its state for another try.
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
