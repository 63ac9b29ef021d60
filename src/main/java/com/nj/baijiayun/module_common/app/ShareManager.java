/*
 * An app-wide entry point to the share SDK and the push SDK. init must be given a context before
 * these SDKs are used. share shows a ShareDialog whose listener gets this manager, the share info
 * and the callback. authorize starts a third-party sign-in, reporting either to a raw AuthListener
 * or, through AuthResultListener, to an AuthCallback. Every SharePlatform value is turned into the
 * SDK's platform name by platformName. The push alias methods bind the alias to a user id or clear
 * it.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;

import cn.jiguang.share.android.api.AuthListener;
import cn.jiguang.share.android.api.JShareInterface;
import cn.jiguang.share.android.api.PlatActionListener;
import cn.jiguang.share.android.api.Platform;
import cn.jiguang.share.android.api.ShareParams;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.baijiayun.basic.mvp.BaseView;
import com.nj.baijiayun.module_common.api.SharePlatform;
import com.nj.baijiayun.module_common.auth.AuthCallback;
import com.nj.baijiayun.module_common.bean.ShareInfo;
import com.nj.baijiayun.module_common.widget.dialog.ShareDialog;

import java.util.HashMap;

/**
 * Sharing and third-party sign-in through the share SDK, and the push alias of the logged-in user.
 */
public class ShareManager {

    private static ShareManager instance;

    /**
     * The check is not synchronized, so this relies on being called from one thread.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public void init(Context context) {
        JShareInterface.init(context);
        JPushInterface.init(context);
    }

    /**
     * Shows the platforms; the chosen one gets the share and its answer goes to the callback.
     */
    public void share(Context context, ShareInfo info, ShareCallback callback) {
        // The dialog's listener is built with this manager, the info, the callback and the
        // context; the tip text comes from the info.
        new ShareDialog(context)
                .setTipText(info.getShareTip())
                .setShareListener(new ShareItemClickListener(this, info, callback, context))
                .show();
    }

    void shareToPlatform(SharePlatform platform, ShareParams params, PlatActionListener listener) {
        JShareInterface.share(platformName(platform), params, listener);
    }

    public void authorize(SharePlatform platform, AuthCallback callback) {
        // This overload wraps the callback so the caller gets one onAuthResult call instead of
        // three listener methods.
        JShareInterface.authorize(platformName(platform), new AuthResultListener(callback));
    }

    public void authorize(SharePlatform platform, AuthListener listener) {
        JShareInterface.authorize(platformName(platform), listener);
    }

    /**
     * Despite its name, this sets the push alias, exactly like bindUser; no tags are set.
     */
    public void setJPushTags(Context context, String alias, TagAliasCallback callback) {
        JPushInterface.setAlias(context, alias, callback);
    }

    public void bindUser(Context context, String uid, TagAliasCallback callback) {
        JPushInterface.setAlias(context, uid, callback);
    }

    public void clearAlias(Context context, TagAliasCallback callback) {
        JPushInterface.deleteAlias(context, callback);
    }

    private static String platformName(SharePlatform platform) {
        // Switching on a null platform throws NullPointerException. QQZONE and any value not
        // listed fall to "QZone".
        switch (platform) {
            case WX:
                return "Wechat";
            case WXP:
                return "WechatMoments";
            case QQ:
                return "QQ";
            default:
                return "QZone";
        }
    }

    /**
     * Tells the sharing screen how the share ended.
     */
    public static class ShareCallback implements PlatActionListener {

        /**
         * The screen that shows the outcome as a toast.
         */
        private final BaseView view;

        public ShareCallback(BaseView view) {
            this.view = view;
        }

        @Override
        public void onComplete(Platform platform, int action, HashMap<String, Object> data) {
            view.showToastMsg("分享成功");
        }

        @Override
        public void onError(Platform platform, int action, int errorCode, Throwable error) {
            view.showToastMsg("分享失败:" + error.getMessage());
        }

        @Override
        public void onCancel(Platform platform, int action) {
            view.showToastMsg("分享已取消");
        }
    }
}
