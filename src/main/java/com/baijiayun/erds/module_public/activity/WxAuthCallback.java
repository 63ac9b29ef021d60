/*
 * Handles the WeChat authorization result for the login activity, reached through the click
 * listener that created it. On success the openid goes to the activity's handler after 500 ms; on
 * failure the loading view closes and the error is shown.
 */
package com.baijiayun.erds.module_public.activity;

import android.os.Message;

import cn.jiguang.share.android.model.AccessTokenInfo;

//微信的授权回调
class WxAuthCallback implements com.nj.baijiayun.module_common.auth.AuthCallback {
    private final WxLoginClickListener parent;

    WxAuthCallback(WxLoginClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onAuthResult(AccessTokenInfo result, boolean success, String errorMsg) {
        // Acts only while the qqLogin flag set by the click is true and clears it first, so a
        // second result for the same attempt is ignored.
        if (parent.activity.qqLogin) {
            parent.activity.qqLogin = false;
            if (success) {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result.getOpenid();
                parent.activity.handler.sendMessageDelayed(msg, 500);
            } else {
                parent.activity.closeLoadV();
                parent.activity.showToastMsg(errorMsg);
            }
        }
    }
}
