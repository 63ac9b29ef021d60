/*
 * Stand-in for Aria's DownloadTask (old 3.x API, not served): one HTTP download of a URL (its
 * key) into a file, with its size, progress and speed; a running event for each piece of bytes
 * that arrives, then a complete event, go to the registered listeners on the main thread.
 */
package com.arialyy.aria.core.download;

import android.os.Handler;
import android.os.Looper;

import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class DownloadTask implements Runnable {
    private final String url;
    private final String filePath;
    private volatile long fileSize;
    private volatile long currentProgress;
    private volatile long speed;
    volatile boolean cancelled;

    DownloadTask(String url, String filePath) {
        this.url = url;
        this.filePath = filePath;
    }

    public String getKey() {
        return url;
    }

    public long getFileSize() {
        return fileSize;
    }

    public long getCurrentProgress() {
        return currentProgress;
    }

    /** Bytes a second. */
    public long getSpeed() {
        return speed;
    }

    @Override
    public void run() {
        File file = new File(filePath);
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            fileSize = connection.getContentLengthLong();
            long start = System.nanoTime();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; !cancelled && (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    currentProgress += n;
                    speed = currentProgress * 1_000_000_000L / Math.max(1, System.nanoTime() - start);
                    tell(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download ends here like a cancel, with the file deleted and no event sent,
            // whereas Aria reports a failed task to its listeners through a fail event.
            cancelled = true;
        }
        synchronized (DownloadTarget.RUNNING) {
            DownloadTarget.RUNNING.remove(url);
        }
        if (cancelled) {
            file.delete();
        } else {
            tell(true);
        }
    }

    private void tell(boolean complete) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ArrayList<AbsSchedulerListener<DownloadTask, ?>> listeners;
            synchronized (DownloadReceiver.LISTENERS) {
                listeners = new ArrayList<>(DownloadReceiver.LISTENERS);
            }
            for (AbsSchedulerListener<DownloadTask, ?> listener : listeners) {
                if (complete) listener.onTaskComplete(this);
                else listener.onTaskRunning(this);
            }
        });
    }
}
