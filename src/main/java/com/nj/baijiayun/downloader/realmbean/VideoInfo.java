/*
 * Realm record for a course or video: id, title, cover URL and a status number. The constructor
 * sets an empty id and title, a null cover and status 0, and the get methods read back through the
 * realmGet$ accessors. DownloadInfo.createItem fills the id, title and cover, and links the same
 * object from both a DownloadChapter and a DownloadItem.
 */
package com.nj.baijiayun.downloader.realmbean;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_nj_baijiayun_downloader_realmbean_VideoInfoRealmProxyInterface;

public class VideoInfo extends RealmObject implements com_nj_baijiayun_downloader_realmbean_VideoInfoRealmProxyInterface {
    public String videoId;
    public String title;
    public String coverUrl;
    public int status;

    public VideoInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$videoId("");
        realmSet$title("");
        realmSet$coverUrl(null);
        realmSet$status(0);
    }

    /**
     * Returns null, the constructor's default, until a cover URL is set.
     */
    public String getCoverImage() {
        return realmGet$coverUrl();
    }

    public String getId() {
        return realmGet$videoId();
    }

    public String getTitleText() {
        return realmGet$title();
    }

    public void realmSet$status(int status) {
        this.status = status;
    }

    public void realmSet$coverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void realmSet$videoId(String videoId) {
        this.videoId = videoId;
    }

    public void realmSet$title(String title) {
        this.title = title;
    }

    public String realmGet$coverUrl() {
        return coverUrl;
    }

    public String realmGet$videoId() {
        return videoId;
    }

    public String realmGet$title() {
        return title;
    }
}
