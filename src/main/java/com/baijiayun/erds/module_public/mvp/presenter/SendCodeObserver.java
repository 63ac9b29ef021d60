package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.SmsCodeBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Result of an SMS code request from the login page or the password page: a sent code starts the
 * 60-second countdown on the send button, a failure resets it and shows the reason.
 */
class SendCodeObserver extends BJYNetObserver<BaseResult<SmsCodeBean>> {
    private final LoginPresent loginPresenter;
    private final PasswordSettingsPresenter passwordPresenter;

    SendCodeObserver(LoginPresent presenter) {
        loginPresenter = presenter;
        passwordPresenter = null;
    }

    SendCodeObserver(PasswordSettingsPresenter presenter) {
        loginPresenter = null;
        passwordPresenter = presenter;
    }

    @Override
    public void onPreRequest() {

    }

    @Override
    public void onSuccess(BaseResult<SmsCodeBean> result) {
        if (loginPresenter != null) {
            loginPresenter.mView.beginCountDown();
        } else {
            passwordPresenter.mView.beginCountDown();
        }
    }

    @Override
    public void onFail(ApiException e) {
        if (loginPresenter != null) {
            loginPresenter.mView.endCountDown();
            loginPresenter.mView.showToastMsg(e.getMessage());
        } else {
            passwordPresenter.mView.endCountDown();
            passwordPresenter.mView.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
