/*
 * Handles one page of messages for MessageNotifyPresenter. The page number and whether to show the
 * loading view are fixed at construction. onSuccess fills the list or shows the empty state, and
 * isLoadData reports whether paging should go on. A failure on page 1 shows the error state, while
 * a failure on a later page only shows a toast.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.MessageBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * One page of messages of a category.
 */
class MessageObserver extends BJYNetObserver<ListItemResult<MessageBean>> {
    final MessageNotifyPresenter presenter;
    private final boolean showLoading;
    private final int page;

    MessageObserver(MessageNotifyPresenter presenter, boolean showLoading, int page) {
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.page = page;
    }

    @Override
    public void onPreRequest() {
        // The loading view is optional per request, so a caller can fetch without a full-screen
        // loader.
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }

    @Override
    public void onSuccess(ListItemResult<MessageBean> result) {
        List<MessageBean> list = result.getList();
        if (list == null || list.isEmpty()) {
            // An empty first page is an empty list; an empty later page only ends loading more.
            if (page == 1) {
                presenter.mView.showNoData();
            }
            // An empty page, whether its list is null or empty, always passes false to isLoadData,
            // even on page 1.
            presenter.mView.isLoadData(false);
        } else {
            presenter.mView.setdata(list);
            presenter.mView.isLoadData(true);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // Only page 1 switches to the error state; a failure on a later page only shows a toast.
        if (page == 1) {
            presenter.mView.showErrorData();
        } else {
            presenter.mView.showToastMsg(e.getMessage());
        }
        // A failure passes true to isLoadData, unlike an empty page, which passes false.
        presenter.mView.isLoadData(true);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
