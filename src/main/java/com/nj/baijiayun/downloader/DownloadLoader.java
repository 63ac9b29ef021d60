package com.nj.baijiayun.downloader;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.nj.baijiayun.downloader.task.DownloadInfo;

/**
 * Starts the download of a DownloadInfo of one type; a video's bytes come from the video server.
 */
public class DownloadLoader {

    public enum DownloadType { TYPE_VIDEO }

    private DownloadLoader() {
    }

    public static DownloadLoader getLoader(DownloadType type) {
        return new DownloadLoader();
    }

    public void download(DownloadInfo info) {
        DownloadManager.controller.enqueue(info.createItem(HttpManager.getInstance().getBaseUrl(), DownloadManager.directory));
    }
}
