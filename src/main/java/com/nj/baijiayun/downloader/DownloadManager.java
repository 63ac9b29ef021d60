package com.nj.baijiayun.downloader;

import android.arch.lifecycle.LifecycleOwner;
import android.content.Context;

import com.nj.baijiayun.downloader.core.DownloadController;
import com.nj.baijiayun.downloader.core.LifecycleTracker;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

import java.io.File;
import java.util.List;

import io.reactivex.Flowable;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The downloads kept on this device: started through a loader, listed by status (1 downloaded,
 * 2 downloading, 3 waiting, 4 paused) and deleted.
 */
public final class DownloadManager {
    static DownloadController controller;
    static File directory;

    private DownloadManager() {
    }

    public static void init(Context context) {
        Realm.init(context);
        directory = context.getExternalFilesDir("video");
        controller = new DownloadController();
    }

    /** The items of these statuses, sent again on every change while the owner lives. */
    public static Flowable<RealmResults<DownloadItem>> getItemsByStatus(LifecycleOwner owner, Integer[] statuses) {
        Realm realm = Realm.getDefaultInstance();
        LifecycleTracker.track(owner, realm::close);
        return realm.where(DownloadItem.class).in("downloadStatus", statuses).findAll().asFlowable();
    }

    public static void deleteItems(List<DownloadItem> items) {
        controller.remove(items);
    }
}
