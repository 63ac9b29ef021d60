package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.LoginBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Result of a phone login. Success stores the phone for the next re-login and logs the user in.
 */
class LoginObserver extends BJYNetObserver<BaseResult<LoginBean>> {
    final LoginPresent presenter;
    private final String mobile;
    private final String pwdOrSmsCode;

    LoginObserver(LoginPresent presenter, String mobile, String pwdOrSmsCode) {
        this.presenter = presenter;
        this.mobile = mobile;
        this.pwdOrSmsCode = pwdOrSmsCode;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("登录中...");
    }

    @Override
    public void onSuccess(BaseResult<LoginBean> result) {
        presenter.mView.closeLoadV();
        presenter.mView.savePhone(mobile);
        presenter.loginSuccess(result);
        // Only an SMS-code login can reach a user without a password: they set one with that code.
        if (result.getData().getIs_set_password() == 0) {
            presenter.mView.jumpToPasswordPage(pwdOrSmsCode, mobile);
        }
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
