package com.nj.baijiayun.downloader.core;

import com.nj.baijiayun.downloader.realmbean.DownloadItem;

public class DownloadController implements Downloadable {

    /**
     * Takes one DownloadItem; items count as equal when their task keys match.
     */
    public void enqueue(DownloadItem item) {
        throw null;
    }
}
