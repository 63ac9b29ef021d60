/*
 * Handles the result of QQ authorization. On success it passes the openid to the login activity's
 * handler as a message; on failure it hides the loading view and shows the error.
 */
package com.baijiayun.erds.module_public.activity;

import android.os.Message;

import cn.jiguang.share.android.model.AccessTokenInfo;
import com.nj.baijiayun.logger.logging.AppLogger;
import com.nj.baijiayun.module_common.auth.AuthCallback;

//qq授权回调，成功后开始发送、处理QQ登录的handle
class QqAuthCallback implements AuthCallback {
    private final LoginActivity activity;

    QqAuthCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAuthResult(AccessTokenInfo loginBean, boolean isSuccess, String errorMsg) {
        if (isSuccess) {
            AppLogger.log("授权的QQ" + loginBean.getOpenid() + "-----");
            Message msg = new Message();
            // What is 2 here, while the WeChat callback uses 1, so the two results reach the
            // handler with different codes. Obj carries the openid.
            msg.what = 2;
            msg.obj = loginBean.getOpenid();
            // The message is delivered 500 ms later rather than at once.
            activity.handler.sendMessageDelayed(msg, 500);

        } else {
            activity.closeLoadV();
            activity.showToastMsg(errorMsg);
        }
    }
}
