/*
 * Stores DownloadItems in the default Realm and runs their file downloads through Aria. Aria
 * callbacks reach per-URL listeners held in fileManager. The constructor registers fileManager
 * with Aria so those callbacks have a target.
 */
package com.nj.baijiayun.downloader.core;

import com.arialyy.aria.core.Aria;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.io.File;
import java.util.List;

import io.realm.Realm;

public class DownloadController implements Downloadable {
    private final FileDownloadManager fileManager = new FileDownloadManager();
    private final Realm realm = Realm.getDefaultInstance();

    public DownloadController() {
        Aria.download(fileManager).register();
    }

    public void enqueue(DownloadItem item) {
        // Duplicates are matched by task key through DownloadItem.equals, so a stored item with
        // the same key blocks this one.
        if (realm.where(DownloadItem.class).findAll().contains(item)) return;
        realm.executeTransaction(r -> r.copyToRealm(item));
        // The listener is registered before start so the first running callback finds it.
        fileManager.addListener(item.realmGet$fileUrl(), new ItemTaskListener(realm, item));
        Aria.download(fileManager).load(item.realmGet$fileUrl()).setFilePath(item.getPath()).start();
    }

    /** Stops the items' downloads and deletes their files and records. */
    public void remove(List<DownloadItem> items) {
        realm.executeTransaction(r -> {
            for (DownloadItem item : items) {
                Aria.download(fileManager).load(item.realmGet$fileUrl()).cancel();
                new File(item.getPath()).delete();
                item.deleteFromRealm();
            }
        });
    }
}
