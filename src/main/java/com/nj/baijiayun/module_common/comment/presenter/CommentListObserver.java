/*
 * Takes one page of comments for CommentPresenterImpl and writes the result into the presenter's
 * view, counting pages on the presenter itself. Only onSuccess and onFail act; the other callbacks
 * do nothing.
 */
package com.nj.baijiayun.module_common.comment.presenter;

import com.nj.baijiayun.module_common.bean.CommentsBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

import io.reactivex.disposables.Disposable;

/**
 * One page of comments. A page with items advances pageIndex and keeps load-more on; an empty
 * page turns it off.
 */
class CommentListObserver extends BJYNetObserver<ListItemResult<CommentsBean>> {
    final CommentPresenterImpl presenter;
    /**
     * Passed to dataSuccess as its second argument; it also decides whether an empty page still
     * reaches the view.
     */
    final boolean refresh;

    CommentListObserver(CommentPresenterImpl presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onPreRequest() {
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(ListItemResult<CommentsBean> result) {
        List<CommentsBean> list = result.getList();
        boolean hasItems = list != null && !list.isEmpty();
        if (hasItems) {
            // pageIndex counts only pages that brought items, so an empty page leaves the next
            // request on the same index.
            presenter.pageIndex++;
            presenter.mView.dataSuccess(list, refresh);
        } else if (refresh) {
            presenter.mView.dataSuccess(list, true);
        }
        presenter.mView.loadFinish(hasItems);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showToastMsg(e.getMessage());
        // After a failure, load-more stays on and pageIndex is unchanged, so the next load asks
        // for the same page again.
        presenter.mView.loadFinish(true);
    }

    @Override
    public void onComplete() {
    }
}
