/*
 * Receives the result of an authorization: the access token, a success flag and a message.
 */
package com.nj.baijiayun.module_common.auth;

import cn.jiguang.share.android.model.AccessTokenInfo;

public interface AuthCallback {
    void onAuthResult(AccessTokenInfo token, boolean isSuccess, String msg);
}
