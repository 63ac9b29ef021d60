/*
 * Stand-in for the update plugin (org.lzh.framework.updatepluginlib, not served): the progress of
 * the APK download.
 */
package org.lzh.framework.updatepluginlib.callback;

import java.io.File;

public interface DownloadCallback {
    void onDownloadStart();

    void onDownloadComplete(File file);

    void onDownloadProgress(long current, long total);

    void onDownloadError(Throwable t);
}
