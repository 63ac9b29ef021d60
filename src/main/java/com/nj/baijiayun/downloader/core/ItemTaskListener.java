/*
 * Writes a download task's progress into its stored DownloadItem, each callback in its own Realm
 * transaction, using the statuses DownloadManager lists.
 */
package com.nj.baijiayun.downloader.core;

import com.arialyy.aria.core.download.DownloadTask;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import io.realm.Realm;

/**
 * Keeps one stored item up to date with its download: 2 with size, progress and speed while it
 * runs, 1 with the time it finished.
 */
class ItemTaskListener extends FileDownloadManager.TaskListener<DownloadItem> {
    final Realm realm;
    final DownloadItem item;

    ItemTaskListener(Realm realm, DownloadItem item) {
        this.realm = realm;
        this.item = item;
    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // executeTransaction runs the write synchronously, so the realm and item must belong to
        // the thread that delivers the callback.
        realm.executeTransaction(r -> {
            item.realmSet$downloadStatus(2);
            item.realmSet$fileSize(task.getFileSize());
            item.realmSet$currentSize(task.getCurrentProgress());
            item.realmSet$downloadSpeed(task.getSpeed());
        });
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        realm.executeTransaction(r -> {
            item.realmSet$downloadStatus(1);
            // On completion the bytes received are the final size, so fileSize takes the progress
            // value too, and speed drops to 0.
            item.realmSet$fileSize(task.getCurrentProgress());
            item.realmSet$currentSize(task.getCurrentProgress());
            item.realmSet$downloadSpeed(0);
            item.realmSet$lastUpdateTime(System.currentTimeMillis());
        });
    }
}
