/*
 * Calls connect(0) on its session. A SessionConnectException is logged, not rethrown, so the
 * thread running the task carries on.
 */
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Exceptions.SessionConnectException;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

/**
 * Connects a session again after its socket went down.
 */
class ReconnectTask implements Runnable {
    final SFUSession session;

    ReconnectTask(SFUSession session) {
        this.session = session;
    }

    @Override
    public void run() {
        try {
            session.connect(0);
        } catch (SessionConnectException e) {
            LogUtil.e("bjyrtc-SFUSession", e.getMessage());
        }
    }
}
