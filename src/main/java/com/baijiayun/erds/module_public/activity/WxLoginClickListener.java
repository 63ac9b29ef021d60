/*
 * Starts WeChat authorization on click. It shows the loading view, sets the qqLogin flag that
 * WxAuthCallback checks, then asks ShareManager to authorize on SharePlatform.WX.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.nj.baijiayun.module_common.api.SharePlatform;
import com.nj.baijiayun.module_common.app.ShareManager;

//登录页面-微信登录
class WxLoginClickListener implements View.OnClickListener {
    final LoginActivity activity;

    WxLoginClickListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadV();
        // The flag must be set before authorize is called, or WxAuthCallback would drop the
        // result.
        activity.qqLogin = true;
        ShareManager.getInstance().authorize(SharePlatform.WX, new WxAuthCallback(this));

    }
}
