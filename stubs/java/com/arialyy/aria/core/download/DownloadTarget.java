/*
 * Stand-in for Aria's DownloadTarget (old 3.x API, not served): start() downloads the URL to the
 * file on a thread of its own and tells the registered listeners on the main thread; cancel()
 * stops it and deletes the file.
 */
package com.arialyy.aria.core.download;

import java.util.HashMap;
import java.util.Map;

public class DownloadTarget {
    static final Map<String, DownloadTask> RUNNING = new HashMap<>();
    private final String url;
    private String filePath;

    DownloadTarget(String url) {
        this.url = url;
    }

    public DownloadTarget setFilePath(String filePath) {
        this.filePath = filePath;
        return this;
    }

    public void start() {
        DownloadTask task = new DownloadTask(url, filePath);
        synchronized (RUNNING) {
            RUNNING.put(url, task);
        }
        new Thread(task, "aria-" + url).start();
    }

    public void cancel() {
        synchronized (RUNNING) {
            DownloadTask task = RUNNING.remove(url);
            if (task != null) task.cancelled = true;
        }
    }
}
