package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.j_2;

public class DownloadChapter extends RealmObject implements j_2 {
    public VideoInfo parent;
    public String title;
    public String chapterId;

    public DownloadChapter() {
        // Realm proxies get their context before the defaults below are written through the
        // accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // title and chapterId default to ""; parent starts as null.
        realmSet$title("");
        realmSet$parent(null);
        realmSet$chapterId("");
    }

    public void realmSet$parent(VideoInfo parent) {
        this.parent = parent;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public void realmSet$chapterId(String chapterId) {
        this.chapterId = chapterId;
    }
}
