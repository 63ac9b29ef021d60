/*
 * Realm record for one download task: identity, progress, status, file location and source URL,
 * linked to its VideoInfo course and DownloadChapter. The constructor fills every stored field
 * with a default, and the public getters read back through the realmGet$ accessors. Two items are
 * equal when their task keys match, which lets DownloadController.enqueue skip an item already
 * stored. The path and file URL are what DownloadController hands to Aria and deletes on removal.
 */
package com.nj.baijiayun.downloader.realmbean;

import android.support.annotation.Nullable;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_nj_baijiayun_downloader_realmbean_DownloadItemRealmProxyInterface;

/**
 * 下载任务
 */
public class DownloadItem extends RealmObject implements com_nj_baijiayun_downloader_realmbean_DownloadItemRealmProxyInterface {
    /**
     * Task key and the sole input to equals and hashCode, so items with the same key count as one
     * task in sets, maps and list lookups.
     */
    public String key;
    private String itemId;
    private String uid;
    private long currentSize; //目前进度
    private int downloadStatus; //下载任务状态
    private long downloadSpeed; //下载速度
    private String fileName; //文件名
    private int fileType; //文件类型
    /**
     * Denominator of getPercent; it stays zero until set.
     */
    private long fileSize; //整个多媒体的总长度
    private String filePath; //文件路径
    private String fileGenre;
    /**
     * DownloadController passes this to Aria and also uses it as the FileDownloadManager listener
     * key, so a later item with the same URL replaces the earlier item's listener.
     */
    private String fileUrl;
    private long videoId;
    private VideoInfo parent;
    private DownloadChapter chapter;
    /**
     * Read and written directly rather than through realmGet$/realmSet$ accessors; it is set only
     * in the constructor.
     */
    int lastStatus;
    private long lastUpdateTime;
    private String title;

    public DownloadItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$key("");
        realmSet$itemId("");
        realmSet$uid("");
        realmSet$currentSize(0);
        realmSet$downloadStatus(3);
        realmSet$downloadSpeed(0);
        realmSet$fileName("");
        realmSet$fileType(0);
        realmSet$fileSize(0);
        realmSet$filePath("");
        realmSet$fileGenre("");
        realmSet$fileUrl("");//资源链接
        realmSet$videoId(0);
        realmSet$parent(null);//父级数据
        realmSet$chapter(null);
        realmSet$lastUpdateTime(0);
        // Taken after the defaults are written, so lastStatus starts equal to downloadStatus,
        // which is 3.
        lastStatus = realmGet$downloadStatus();

    }

    public long getDownloadedSize() {
        return realmGet$currentSize();
    }

    /**
     * Whole-number percentage of currentSize over fileSize, truncated toward zero; for example, 50
     * of 200 bytes gives 5000 / 200 = 25, and 199 of 200 gives 99.
     */
    public int getPercent() {
        // Guards the division: a size of 0, as set by the constructor, yields 0 instead of an
        // ArithmeticException.
        if (getSize() == 0) return 0;
        // Multiplying before dividing keeps precision, since 50 / 200 * 100 would be 0 in integer
        // math; the result exceeds 100 if currentSize passes fileSize.
        return (int) (getDownloadedSize() * 100 / getSize());
    }

    public long getSpeed() {
        return realmGet$downloadSpeed();
    }

    public int getStatus() {
        return realmGet$downloadStatus();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (obj instanceof DownloadItem) {
            return getTaskKey().equals(((DownloadItem) obj).getTaskKey());
        }
        return false;
    }

    public long getLastUpdate() {
        return realmGet$lastUpdateTime();
    }

    public String getDisplayName() {
        return realmGet$fileName();
    }

    public String getPath() {
        return realmGet$filePath();
    }

    @Override
    public int hashCode() {
        return getTaskKey().hashCode();
    }

    public long getSize() {
        return realmGet$fileSize();
    }

    public int getType() {
        return realmGet$fileType();
    }

    /**
     * Identity used by equals, hashCode and duplicate checks.
     */
    public String getTaskKey() {
        return realmGet$key();
    }

    public VideoInfo getParentItem() {
        return realmGet$parent();
    }

    public String getTitleText() {
        return realmGet$title();
    }

    /**
     * Numeric video id, which DownloadInfo.createItem also places in the download URL and the file
     * name.
     */
    public long getVideo() {
        return realmGet$videoId();
    }

    @Override
    public String toString() {
        return "DownloadItem{" +
                "key='" + realmGet$key() + '\'' +
                ", itemId='" + realmGet$itemId() + '\'' +
                ", uid='" + realmGet$uid() + '\'' +
                ", currentSize=" + realmGet$currentSize() +
                ", downloadStatus=" + realmGet$downloadStatus() +
                ", downloadSpeed=" + realmGet$downloadSpeed() +
                ", fileName='" + realmGet$fileName() + '\'' +
                ", fileType=" + realmGet$fileType() +
                ", fileSize=" + realmGet$fileSize() +
                ", filePath='" + realmGet$filePath() + '\'' +
                ", fileGenre='" + realmGet$fileGenre() + '\'' +
                ", fileUrl='" + realmGet$fileUrl() + '\'' +
                ", videoId=" + realmGet$videoId() +
                ", parent=" + realmGet$parent() +
                ", chapter=" + realmGet$chapter() +
                ", lastStatus=" + lastStatus +
                ", downloadListener=" + '}';
    }

    /**
     * Plain field accessors; the public getters above read through these rather than touching the
     * fields.
     */
    public String realmGet$key() {
        return key;
    }

    public void realmSet$key(String key) {
        this.key = key;
    }

    public VideoInfo realmGet$parent() {
        return parent;
    }

    public String realmGet$title() {
        return title;
    }

    public String realmGet$uid() {
        return uid;
    }

    public void realmSet$uid(String uid) {
        this.uid = uid;
    }

    public long realmGet$videoId() {
        return videoId;
    }

    public void realmSet$downloadStatus(int downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    public void realmSet$currentSize(long currentSize) {
        this.currentSize = currentSize;
    }

    public void realmSet$chapter(DownloadChapter chapter) {
        this.chapter = chapter;
    }

    public void realmSet$parent(VideoInfo parent) {
        this.parent = parent;
    }

    public void realmSet$fileGenre(String fileGenre) {
        this.fileGenre = fileGenre;
    }

    public void realmSet$fileType(int fileType) {
        this.fileType = fileType;
    }

    public void realmSet$downloadSpeed(long downloadSpeed) {
        this.downloadSpeed = downloadSpeed;
    }

    public void realmSet$fileName(String fileName) {
        this.fileName = fileName;
    }

    public void realmSet$lastUpdateTime(long lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void realmSet$filePath(String filePath) {
        this.filePath = filePath;
    }

    public void realmSet$fileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void realmSet$fileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void realmSet$videoId(long videoId) {
        this.videoId = videoId;
    }

    public void realmSet$itemId(String itemId) {
        this.itemId = itemId;
    }

    public DownloadChapter realmGet$chapter() {
        return chapter;
    }

    public long realmGet$currentSize() {
        return currentSize;
    }

    public long realmGet$downloadSpeed() {
        return downloadSpeed;
    }

    public int realmGet$downloadStatus() {
        return downloadStatus;
    }

    public long realmGet$lastUpdateTime() {
        return lastUpdateTime;
    }

    public String realmGet$fileGenre() {
        return fileGenre;
    }

    public String realmGet$fileName() {
        return fileName;
    }

    public String realmGet$filePath() {
        return filePath;
    }

    public long realmGet$fileSize() {
        return fileSize;
    }

    public int realmGet$fileType() {
        return fileType;
    }

    public String realmGet$fileUrl() {
        return fileUrl;
    }

    public String realmGet$itemId() {
        return itemId;
    }
}
