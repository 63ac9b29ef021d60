/*
 * Handles the reply to a saved profile field from UserPresent. Success starts a profile reload;
 * failure closes the loading view and shows the message.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.http.BJYNetObserver;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import io.reactivex.disposables.Disposable;

/**
 * A saved profile field: the profile is loaded again so the page shows what the server holds.
 */
class UserUpdateObserver extends BJYNetObserver<JsonObject> {
    final UserPresent presenter;

    UserUpdateObserver(UserPresent presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(JsonObject result) {
        // No loading view is closed on success here. The reload's UserInfoObserver closes it.
        presenter.reloadUserInfo();
    }

    @Override
    public void onFail(ApiException e) {
        presenter.mView.closeLoadV();
        presenter.mView.showToastMsg(e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onPreRequest() {
    }
}
