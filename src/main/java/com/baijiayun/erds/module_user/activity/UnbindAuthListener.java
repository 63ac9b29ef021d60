/*
 * Share SDK authorization callbacks that only write a fixed error-level log line for each outcome:
 * complete, error or cancel. None of the callback arguments are read.
 */
package com.baijiayun.erds.module_user.activity;

import android.util.Log;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.model.BaseResponseInfo;

class UnbindAuthListener implements AuthListener {
    final SettingsActivity activity;

     UnbindAuthListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Platform platform, int action, BaseResponseInfo data) {
        Log.e("删除授权", "*------");
    }

    @Override
    public void onError(Platform platform, int action, int errorCode, Throwable error) {
        Log.e("错误授权", "*------");
    }

    @Override
    public void onCancel(Platform platform, int action) {

        Log.e("取消删除授权", "*------");
    }
}
