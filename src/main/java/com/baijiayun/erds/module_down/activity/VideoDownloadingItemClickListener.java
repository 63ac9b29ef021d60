/*
 * Item click listener that VideoDownloadingActivity attaches to its adapter; its onItemClick takes
 * no action, so tapping a row leaves the screen unchanged.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

class VideoDownloadingItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<DownloadItem> {
    final VideoDownloadingActivity activity;

    VideoDownloadingItemClickListener(VideoDownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v, DownloadItem bean) {
    }
}
