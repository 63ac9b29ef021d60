/*
 * Routes Aria task callbacks to one TaskListener per key; DownloadController uses the file URL as
 * that key. taskRunning and taskComplete look the listener up by the task's key and drop callbacks
 * that have no match. Adding the same key again replaces the earlier listener.
 */
package com.nj.baijiayun.downloader.core;

import android.support.annotation.Keep;

import com.arialyy.aria.core.download.DownloadTask;

import java.util.HashMap;

public class FileDownloadManager {

    private HashMap<String, TaskListener> listeners = new HashMap<>();

    void addListener(String key, TaskListener listener) {
        listeners.put(key, listener);
    }

    @Keep
    void taskRunning(DownloadTask task) {
        TaskListener listener = listeners.get(task.getKey());
        if (listener != null) listener.onTaskRunning(task);
    }

    @Keep
    void taskComplete(DownloadTask task) {
        TaskListener listener = listeners.get(task.getKey());
        if (listener != null) listener.onTaskComplete(task);
    }

    public static abstract class TaskListener<T> {
        public abstract void onTaskComplete(DownloadTask task);

        public abstract void onTaskRunning(DownloadTask task);
    }
}
