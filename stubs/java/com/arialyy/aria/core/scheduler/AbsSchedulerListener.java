/*
 * Stand-in for Aria's AbsSchedulerListener (old 3.x API, not served): the base of the listener
 * proxies Aria's annotation processor makes; each event does nothing unless the proxy overrides it.
 */
package com.arialyy.aria.core.scheduler;

public abstract class AbsSchedulerListener<TASK, ENTITY> {
    public void setListener(Object obj) {
    }

    public void onTaskRunning(TASK task) {
    }

    public void onTaskComplete(TASK task) {
    }
}
