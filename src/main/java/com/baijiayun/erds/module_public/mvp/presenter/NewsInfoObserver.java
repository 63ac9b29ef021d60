/*
 * Handles the reply for a news article. It shows and closes the loading view, stores the article
 * and resets the comment page counter on NewsDetailPresenter. It then hands the article to the
 * view and reports whether it came with comments. A failure closes the loader and shows the error.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewsBean;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The article with its first page of comments.
 */
class NewsInfoObserver extends BJYNetObserver<NewsBean> {
    final NewsDetailPresenter presenter;

    NewsInfoObserver(NewsDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV();
    }

    @Override
    public void onSuccess(NewsBean result) {
        presenter.mView.closeLoadV();
        // mNewsBean and mPage are shared with the other news observers; CommentObserver increases
        // mPage from 1 as more comment pages arrive.
        presenter.mNewsBean = result;
        presenter.mPage = 1;
        presenter.mView.dataSuccess(result);
        List<NewsCommentBean> comments = result.getComments();
        // Whether more comments may follow is judged only from the comments inside the article; a
        // null list or an empty list gives false.
        presenter.mView.loadFinish(comments != null && !comments.isEmpty());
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
