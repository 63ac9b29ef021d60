/*
 * Handles a click that deletes the selected videos on the video list screen: it passes them to
 * DownloadManager, then drops them from the adapter.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.nj.baijiayun.downloader.DownloadManager;

class DeleteSelectedClickListener implements View.OnClickListener{

    final VideoListActivity activity;

    DeleteSelectedClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        DownloadManager.deleteItems(activity.adapter.getSelectedItems());
        // A true result from removeAllSelected switches the screen to its empty state.
        if (activity.adapter.removeAllSelected()) {
            activity.showNoData();
        }
    }
}
