/*
 * Receives the result of a JPush tag or alias call made by UserSession and only logs it, adding a
 * second debug line when the result code is 0.
 */
package com.nj.baijiayun.module_common.app;

import cn.jpush.android.api.TagAliasCallback;

import com.nj.baijiayun.logger.logging.AppLogger;

import java.util.Set;

class JPushTagCallback implements TagAliasCallback {
    final UserSession session;

    JPushTagCallback(UserSession session) {
        this.session = session;
    }

    @Override
    public void gotResult(int JPushCode, String JPushTag, Set<String> tags) {
        AppLogger.debug("jdoe 222JPushTag = " + JPushTag + " JPushCode = " + JPushCode);
        if (JPushCode == 0) {
            AppLogger.debug("jdoe 22211JPushTag = " + JPushTag + " JPushCode = " + JPushCode);
        }
    }
}
