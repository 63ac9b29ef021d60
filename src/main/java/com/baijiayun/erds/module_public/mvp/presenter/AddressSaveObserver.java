package com.baijiayun.erds.module_public.mvp.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Result of adding or editing an address; success returns the saved bean to the list.
 */
class AddressSaveObserver extends BJYNetObserver<BaseResult<JsonObject>> {
    final AddressEditPresenter presenter;
    private final String userName;
    private final String mobile;
    private final String address;

    AddressSaveObserver(AddressEditPresenter presenter, String userName, String mobile, String address) {
        this.presenter = presenter;
        this.userName = userName;
        this.mobile = mobile;
        this.address = address;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("保存中...");
    }

    @Override
    public void onSuccess(BaseResult<JsonObject> result) {
        presenter.mView.closeLoadV();
        // The bean handed back carries what was sent, so the list can show it without a reload.
        presenter.mAddress.setUser_name(userName);
        presenter.mAddress.setMobile(mobile);
        presenter.mAddress.setConsignee(address);
        presenter.mView.finishSave(presenter.mAddress);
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
