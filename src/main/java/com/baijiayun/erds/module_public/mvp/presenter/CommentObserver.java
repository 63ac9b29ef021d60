/*
 * Handles one page of comments for NewsDetailPresenter. The isRefresh flag fixed at construction
 * says whether the page replaces the list or is appended. The shared mPage counter goes up only
 * when comments arrived, and loadFinish always gets whether more may follow.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.NewsCommentBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * One page of comments; advances the page only when comments came back.
 */
class CommentObserver extends BJYNetObserver<ListItemResult<NewsCommentBean>> {
    final NewsDetailPresenter presenter;
    private final boolean isRefresh;

    CommentObserver(NewsDetailPresenter presenter, boolean isRefresh) {
        this.presenter = presenter;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(ListItemResult<NewsCommentBean> result) {
        List<NewsCommentBean> list = result.getList();
        // A null list and an empty list both count as no more comments.
        boolean more = list != null && !list.isEmpty();
        if (more) {
            // mPage goes up by one for each non-empty page, for example from 2 to 3;
            // NewsInfoObserver resets it to 1.
            presenter.mPage++;
            presenter.mView.dataSuccess(list, isRefresh);
        } else if (isRefresh) {
            presenter.mView.dataSuccess(list, true);
        }
        presenter.mView.loadFinish(more);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
        // A failure passes true to loadFinish, which is the same value a non-empty page gives.
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
