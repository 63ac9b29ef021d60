/*
 * Observes the request for the balance change list. It shows the loading view before the request,
 * then the rows, the no-data page or the error state. Its subscription is handed to the
 * presenter's addSubscribe.
 */
package com.baijiayun.erds.module_balance.mvp.presenter;

import com.baijiayun.erds.module_balance.bean.ChangeItemBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * The balance change list: its rows, the empty page when there are none, or the error state.
 */
class AccountDetailCallback extends BJYNetObserver<ListResult<ChangeItemBean>> {
    final AccountDetailPresenter presenter;

    AccountDetailCallback(AccountDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(ListResult<ChangeItemBean> result) {
        // A null list and an empty list both lead to the no-data page, so dataSuccess always gets
        // at least one row.
        if (result.getList() == null || result.getList().isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(result.getList());
        }
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.showErrorData();
    }

    /**
     * Left empty: the success and failure paths above already replace the loading view.
     */
    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addSubscribe(d);
    }
}
