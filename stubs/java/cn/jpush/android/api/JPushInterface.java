/*
 * Stand-in for the JPush (Jiguang push SDK) entry point, which is not served. There is no push
 * service here: the alias that messages would be addressed to is kept in memory for the run, and
 * each call answers through its callback on the main thread (code 0 = done).
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class JPushInterface {

    private static String alias;

    public static void init(Context context) {
    }

    public static void setAlias(Context context, String newAlias, TagAliasCallback callback) {
        alias = newAlias;
        answer(callback, newAlias);
    }

    public static void deleteAlias(Context context, TagAliasCallback callback) {
        alias = null;
        answer(callback, "");
    }

    private static void answer(final TagAliasCallback callback, final String result) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(0, result, Collections.<String>emptySet());
            }
        });
    }
}
