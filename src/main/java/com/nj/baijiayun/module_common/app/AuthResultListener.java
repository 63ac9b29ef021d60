/*
 * Turns the share SDK's sign-in listener calls into a single AuthCallback.onAuthResult call per
 * outcome. Each of the three callbacks ends in exactly one call: success carries the token with no
 * message, and failure or cancel carries null, false and a text.
 */
package com.nj.baijiayun.module_common.app;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.AccessTokenInfo;
import cn.jiguang.share.android.model.BaseResponseInfo;

import com.nj.baijiayun.module_common.auth.AuthCallback;

/**
 * Hands a sign-in answer on as one AuthCallback result: the token on success, else the reason.
 */
class AuthResultListener implements AuthListener {

    final AuthCallback callback;

    AuthResultListener(AuthCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
        // Only an AccessTokenInfo counts as success; any other answer, including null, is reported
        // with the fixed failure text.
        if (data instanceof AccessTokenInfo) {
            callback.onAuthResult((AccessTokenInfo) data, true, null);
        } else {
            callback.onAuthResult(null, false, "授权失败");
        }
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        // With no Throwable the fixed failure text is used; otherwise the error's own message is
        // passed on, which may itself be null.
        callback.onAuthResult(null, false, error == null ? "授权失败" : error.getMessage());
    }

    @Override
    public void onCancel(Platform platform, int action) {
        callback.onAuthResult(null, false, "授权已取消");
    }
}
