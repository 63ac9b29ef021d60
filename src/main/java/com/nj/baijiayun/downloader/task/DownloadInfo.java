/*
 * Carries the fields of one lesson download and turns them into a linked VideoInfo,
 * DownloadChapter and DownloadItem. Callers set values on DownloadInfoBuilder and call build to
 * copy them into a new DownloadInfo. They then call createItem with a host and a directory to get
 * a new item, not yet stored in Realm, ready for DownloadController.enqueue.
 */
package com.nj.baijiayun.downloader.task;

import com.nj.baijiayun.downloader.realmbean.DownloadChapter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;
import com.nj.baijiayun.downloader.realmbean.VideoInfo;

import java.io.File;

public class DownloadInfo {
    /**
     * 区分下载任务
     */
    private String key;
    private String itemId;
    private String uid;
    private String videoId;
    private String chapter;
    //目前进度
    private long currentSize;
    //下载任务状态
    private int downloadStatus;
    //文件名
    private String fileName;
    //文件类型
    private String fileType;
    //整个多媒体的总长度
    private long totalSize;
    //文件路径
    private String filePath;
    //文件地址
    private String fileUrl;
    private String parent;

    /**
     * The stored item of a recorded lesson, as DownloadPermissionCall fills the builder: key the
     * chapter title, itemId the chapter id, fileUrl the lesson title, fileName the lesson id,
     * totalSize the video (room) id, filePath its token; chapter, fileType and videoId the course's
     * id, name and cover. Its bytes come from host's video path into dir.
     */
    public DownloadItem createItem(String host, File dir) {
        // One course object is shared: it becomes both the chapter's parent and the item's parent.
        VideoInfo course = new VideoInfo();
        course.realmSet$videoId(chapter);
        course.realmSet$title(fileType);
        course.realmSet$coverUrl(videoId);
        DownloadChapter lessonChapter = new DownloadChapter();
        lessonChapter.realmSet$parent(course);
        lessonChapter.realmSet$title(key);
        lessonChapter.realmSet$chapterId(itemId);
        DownloadItem item = new DownloadItem();
        // The task key comes from fileName, so two infos with the same fileName give equal
        // DownloadItems and enqueue keeps only the first.
        item.realmSet$key(fileName);
        item.realmSet$itemId(itemId);
        item.realmSet$fileName(fileUrl);
        item.realmSet$videoId(totalSize);
        item.realmSet$parent(course);
        item.realmSet$chapter(lessonChapter);
        // Worked example: host H, totalSize 42 and filePath T give H/video/42?token=T; a null
        // filePath is concatenated as the text null.
        item.realmSet$fileUrl(host + "/video/" + totalSize + "?token=" + filePath);
        // The local file is named after the same id, for example dir/42.mp4, so items that share
        // totalSize share a path.
        item.realmSet$filePath(new File(dir, totalSize + ".mp4").getPath());
        return item;
    }

    /**
     * Collects values one setter at a time, and each setter returns the builder for chaining;
     * currentSize, downloadStatus and parent have no setter and reach build as 0, 0 and null.
     */
    public static class DownloadInfoBuilder{
        private String key;
        private String itemId;
        private String uid;
        private String videoId;
        private String chapter;
        private long currentSize;
        private int downloadStatus;
        private String fileName;
        private String fileType;
        private long totalSize;
        private String filePath;
        private String fileUrl;
        private String parent;

        public DownloadInfoBuilder setItemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public DownloadInfoBuilder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public DownloadInfoBuilder setVideoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public DownloadInfoBuilder setChapter(String chapter) {
            this.chapter = chapter;
            return this;
        }

        public DownloadInfoBuilder setFileType(String fileType) {
            // Turns null into an empty string for what createItem uses as the course title; if
            // this setter is never called, the field stays null.
            if(fileType==null||"".equals(fileType)){
                fileType="";
            }
            this.fileType = fileType;
            return this;
        }

        public DownloadInfoBuilder setKey(String key) {
            this.key=key;
            return this;
        }

        public DownloadInfoBuilder setFileName(String fileName) {
            // Same null handling for the value createItem uses as the task key.
            if(fileName==null||"".equals(fileName)){
                fileName="";
            }
            this.fileName = fileName;
            return this;
        }

        public DownloadInfoBuilder setFileUrl(String fileUrl) {
            // Same null handling for the value createItem stores as the item's file name.
            if(fileUrl==null||"".equals(fileUrl)){
                fileUrl="";
            }
            this.fileUrl = fileUrl;
            return this;
        }

        public DownloadInfoBuilder setFilePath(String filePath) {
            this.filePath = filePath;
            return this;
        }

        public DownloadInfoBuilder setTotalSize(long totalSize) {
            this.totalSize=totalSize;
            return this;
        }

        /**
         * Copies every field, including those without setters, into a new DownloadInfo; the
         * builder can be reused, and later builds reflect later setter calls.
         */
        public DownloadInfo build(){
            DownloadInfo info=new DownloadInfo();
            info.key=key;
            info.filePath=filePath;
            info.currentSize=currentSize;
            info.totalSize=totalSize;
            info.chapter=chapter;
            info.fileType=fileType;
            info.downloadStatus=downloadStatus;
            info.fileUrl=fileUrl;
            info.fileName=fileName;
            info.parent=parent;
            info.itemId=itemId;
            info.uid=uid;
            info.videoId=videoId;

            return info;
        }
    }
}
