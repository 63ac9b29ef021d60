/*
 * Holds the arguments of a file download request until the storage permission result arrives.
 */
package com.nj.baijiayun.module_common.app;

import android.app.Activity;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;

class DownloadPermissionCallback implements PerMissionCall {
    final FileOpener owner;
    final Activity activity;
    final String key;
    final String fileName;
    final String extension;

    DownloadPermissionCallback(FileOpener owner, Activity activity, String key, String fileName, String extension) {
        this.owner = owner;
        this.activity = activity;
        this.key = key;
        this.fileName = fileName;
        this.extension = extension;
    }

    @Override
    public void userPerMissionStatus(boolean success) {
        // Nothing happens on denial. On grant the file at key is downloaded to its path and opened.
        if (success) {
            // The target path comes from owner.getFilePath, the same path fileExists checks. The
            // task runs on its own thread, off the caller's thread.
            new Thread(new FileDownloadTask(activity, key, owner.getFilePath(activity, key, fileName, extension), extension)).start();
        }
    }
}
