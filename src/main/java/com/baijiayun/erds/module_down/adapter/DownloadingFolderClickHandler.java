/*
 * Forwards a click on a downloading-folder row to the adapter's DownloadingFolderClickListener,
 * and does nothing when no listener was given.
 */
package com.baijiayun.erds.module_down.adapter;

import android.view.View;

class DownloadingFolderClickHandler implements View.OnClickListener {

    final VideoDownloadAdapter.FolderViewHolder folderClickAdapter;
    final VideoDownloadAdapter adapter;
    final VideoDownloadAdapter.DownloadingFolderClickListener listener;

    DownloadingFolderClickHandler(VideoDownloadAdapter.FolderViewHolder folderHolder, VideoDownloadAdapter adapter, VideoDownloadAdapter.DownloadingFolderClickListener downloadingFolderClickListener) {
        this.folderClickAdapter = folderHolder;
        this.adapter = adapter;
        this.listener = downloadingFolderClickListener;
    }

    @Override
    public void onClick(View v) {
        // The click passes no view or position on; the listener is only told that a click
        // happened, and a null listener turns the click into a no-op.
        VideoDownloadAdapter.DownloadingFolderClickListener listener = this.listener;
        if (listener != null) {
            listener.downloadingFolderClick();
        }
    }
}
