/*
 * Handles the reply to making one address the default. On success the view marks the row at the
 * index given to the constructor, and on failure the error text is shown as a toast. No loading
 * view is shown, and the other callbacks do nothing.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Marks the row at position as the default address once the server agrees.
 */
class AddressSetDefaultObserver extends BJYNetObserver<BaseResult> {
    final AddressPresenter presenter;
    /**
     * This is the row index captured when the request was made, and it is passed unchanged to
     * setAddressDefault.
     */
    private final int position;

    AddressSetDefaultObserver(AddressPresenter presenter, int position) {
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult result) {
        presenter.mView.setAddressDefault(position);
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
