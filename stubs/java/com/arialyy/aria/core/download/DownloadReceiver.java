/*
 * Stand-in for Aria's DownloadReceiver (old 3.x API, not served): register() hands the object to
 * the listener proxy Aria's annotation processor made for its class ("Name$$DownloadListenerProxy");
 * load(url) gives the target of one download.
 */
package com.arialyy.aria.core.download;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.util.ArrayList;
import java.util.List;

public class DownloadReceiver {
    static final List<AbsSchedulerListener<DownloadTask, ?>> LISTENERS = new ArrayList<>();
    private final Object obj;

    public DownloadReceiver(Object obj) {
        this.obj = obj;
    }

    @SuppressWarnings("unchecked")
    public void register() {
        try {
            AbsSchedulerListener<DownloadTask, ?> proxy = (AbsSchedulerListener<DownloadTask, ?>)
                    Class.forName(obj.getClass().getName() + "$$DownloadListenerProxy").newInstance();
            proxy.setListener(obj);
            synchronized (LISTENERS) {
                LISTENERS.add(proxy);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no download listener proxy for " + obj.getClass(), e);
        }
    }

    public DownloadTarget load(String url) {
        return new DownloadTarget(url);
    }
}
