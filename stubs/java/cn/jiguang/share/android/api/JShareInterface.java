/*
 * Stand-in for the JShare (Jiguang share SDK) entry point, which is not served. Sharing and
 * third-party sign-in need the WeChat or QQ app and the vendor's service, which this machine does
 * not have: every share and every sign-in answers failed (client not available) on the main
 * thread, and no identity is ever made up.
 */
package cn.jiguang.share.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JShareInterface {

    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_SHARE = 9;
    /** The error code of an answer when the platform's app is not there. */
    public static final int ERROR_CLIENT_NOT_AVAILABLE = 40009;

    private static Handler handler;

    public static void init(Context context) {
        handler = new Handler(Looper.getMainLooper());
    }

    public static void authorize(String platformName, final AuthListener listener) {
        final Platform platform = new Platform(platformName);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onError(platform, ACTION_AUTHORIZING, ERROR_CLIENT_NOT_AVAILABLE,
                        new Throwable("未安装" + platform.getName() + "客户端"));
            }
        });
    }

    public static void share(String platformName, ShareParams params, final PlatActionListener listener) {
        final Platform platform = new Platform(platformName);
        post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onError(platform, ACTION_SHARE, ERROR_CLIENT_NOT_AVAILABLE,
                            new Throwable("未安装" + platform.getName() + "客户端"));
                }
            }
        });
    }

    private static void post(Runnable answer) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(answer);
    }
}
