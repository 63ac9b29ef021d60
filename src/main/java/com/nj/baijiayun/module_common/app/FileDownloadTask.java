/*
 * Fetches a document once and then opens it, moving between two threads. Started off the main
 * thread, run downloads into a ".part" file and renames it to the final path. It then posts itself
 * to the main thread, where run finds the file and opens it. If the file already exists, run opens
 * it straight away. Errors are shown as toasts on the UI thread.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;
import android.widget.Toast;

import com.nj.baijiayun.logger.logging.AppLogger;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads a document to its cache path off the main thread, then runs again on the main thread
 * to open the file it now finds.
 */
class FileDownloadTask implements Runnable {
    final Activity activity;
    final String url;
    final String path;
    final String extension;

    FileDownloadTask(Activity activity, String url, String path, String extension) {
        this.activity = activity;
        this.url = url;
        this.path = path;
        this.extension = extension;
    }

    @Override
    public void run() {
        File file = new File(path);
        // This branch serves both an earlier download and the second run posted from the end of
        // this method.
        if (file.exists()) {
            try {
                FileOpener.openFile(path, extension, activity);
            } catch (FileOpener.FileOpenException e) {
                activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
            }
            return;
        }
        // Writing to a side file means a cut-off download is never left at the final path, where a
        // later run would open it as complete. FileOutputStream truncates any stale part file.
        File part = new File(path + ".part");
        part.getParentFile().mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
             InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
            // The status is checked after the streams are open, so a failing status still closes
            // them through try-with-resources.
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code());
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            AppLogger.error(e);
            activity.runOnUiThread(() -> Toast.makeText(activity, e.getMessage(), Toast.LENGTH_SHORT).show());
            return;
        }
        // If the rename fails, nothing more happens and no message is shown.
        if (part.renameTo(file)) activity.runOnUiThread(this);
    }
}
