/*
 * Download tag built on DefaultTag that keeps a reference to the VideoListAdapter that creates it.
 */
package com.baijiayun.erds.module_down.adapter;

import com.nj.baijiayun.downloader.base.DefaultTag;

class VideoListDownloadListener extends DefaultTag {
    final VideoListAdapter adapter;

    VideoListDownloadListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }
}
