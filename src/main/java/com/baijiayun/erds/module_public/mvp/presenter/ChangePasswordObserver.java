/*
 * Handles the reply to a password change. A loading view with a message is shown first. On success
 * the view closes it, shows the server's message and finishes; on failure it closes it and shows
 * the error.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Result of setting or finding a password; success closes the page.
 */
class ChangePasswordObserver extends BJYNetObserver<BaseResult> {
    final PasswordSettingsPresenter presenter;

    ChangePasswordObserver(PasswordSettingsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("提交中...");
    }

    @Override
    public void onSuccess(BaseResult result) {
        // The loading view is closed on both success and failure, so it never stays on screen
        // after a reply.
        presenter.mView.closeLoadV();
        // The toast text is the message field of the server reply, not a fixed string.
        presenter.mView.showToastMsg(result.getMsg());
        presenter.mView.finishWork();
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
