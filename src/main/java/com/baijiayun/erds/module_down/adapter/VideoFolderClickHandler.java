/*
 * Turns a folder click at an adapter position into a videoFolderClick call that carries the id of
 * that position's course, and skips the lookup when no folder listener is set.
 */
package com.baijiayun.erds.module_down.adapter;

import android.view.View;

import com.nj.baijiayun.downloader.realmbean.VideoInfo;

class VideoFolderClickHandler extends VideoDownloadAdapter.OnClickListener {
    final VideoDownloadAdapter adapter;

    VideoFolderClickHandler(VideoDownloadAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(int srcPosition, View view) {
        if (adapter.videoFolderListener != null) {
            VideoInfo item = adapter.getCourse(srcPosition);
            adapter.videoFolderListener.videoFolderClick(item.getId());
        }
    }
}
