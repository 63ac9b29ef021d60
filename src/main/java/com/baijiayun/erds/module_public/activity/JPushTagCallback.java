/*
 * Receives the result of a JPush tag and alias request and logs the alias only when the result
 * code is 0.
 */
package com.baijiayun.erds.module_public.activity;

import cn.jpush.android.api.TagAliasCallback;
import com.nj.baijiayun.logger.logging.AppLogger;

import java.util.Set;

//JPush 标签、别名设置结果回调
class JPushTagCallback implements TagAliasCallback {
    private final LoginActivity activity;

    JPushTagCallback(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void gotResult(int code, String alias, Set<String> tags) {
        switch (code) {
            case 0:
                AppLogger.log("lihua JPushTag = " + alias + " JPushCode = " + code);
                break;
            // Any other code is dropped without logging, so an unsuccessful result leaves no trace
            // here.
            default:
                break;
        }
    }
}
