/*
 * Handles the reply that fills the address list. onPreRequest shows the loading view first. Then
 * onSuccess either hands the addresses to the view or switches to the empty state, and onFail lets
 * ObserverStates choose the failure state from the exception.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.address.bean.AddressBean;
import com.nj.baijiayun.module_common.bean.ListResult;

import java.util.List;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.ObserverStates;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Fills the address list, or shows the empty, error or no-network state.
 */
class AddressListObserver extends BJYNetObserver<ListResult<AddressBean>> {
    final AddressPresenter presenter;

    AddressListObserver(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadView();
    }

    @Override
    public void onSuccess(ListResult<AddressBean> result) {
        List<AddressBean> list = result.getList();
        // A null list and an empty list both end in showNoData, so dataSuccess is only ever called
        // with at least one address.
        if (list == null || list.isEmpty()) {
            presenter.mView.showNoData();
        } else {
            presenter.mView.dataSuccess(list);
        }
    }

    @Override
    public void onFail(ApiException e) {
        // The view does not show the failure state itself; ObserverStates decides what to display
        // from the exception.
        ObserverStates.showFail(presenter.mView, e);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
