package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.LoginBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * Result of a third-party login; the openid and type are kept for the bind-phone step.
 */
class OauthLoginObserver extends BJYNetObserver<BaseResult<LoginBean>> {
    final LoginPresent presenter;
    private final String openId;
    private final String type;

    OauthLoginObserver(LoginPresent presenter, String openId, String type) {
        this.presenter = presenter;
        this.openId = openId;
        this.type = type;
    }

    @Override
    public void onPreRequest() {
        presenter.mView.showLoadV("登录中...");
    }

    @Override
    public void onSuccess(BaseResult<LoginBean> result) {
        presenter.mView.closeLoadV();
        presenter.loginSuccess(result);
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
        // Code 210 means the third-party account has no phone yet; the view opens the bind page.
        presenter.mView.oauthLoginFails(e.getMessage(), e.getErrorCode(), openId, type);
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onComplete() {

    }
}
