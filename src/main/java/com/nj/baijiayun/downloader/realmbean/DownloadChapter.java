/*
 * Realm record that names a chapter by title and chapterId under a parent VideoInfo.
 * DownloadInfo.createItem fills all three fields and links the chapter from a DownloadItem.
 */
package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_nj_baijiayun_downloader_realmbean_DownloadChapterRealmProxyInterface;

public class DownloadChapter extends RealmObject implements com_nj_baijiayun_downloader_realmbean_DownloadChapterRealmProxyInterface {
    public VideoInfo parent;
    public String title;
    public String chapterId;

    /**
     * Starts with an empty title and id and no parent. These values are written through the
     * realmSet$ setters after the realm$injectObjectContext call, which runs only for
     * RealmObjectProxy instances.
     */
    public DownloadChapter() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
