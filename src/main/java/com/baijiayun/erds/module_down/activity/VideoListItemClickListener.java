/*
 * Routes a tap on a video row by the adapter's edit state: in edit mode it changes that position's
 * selection, otherwise it plays the tapped video.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

class VideoListItemClickListener implements CommonRecyclerAdapter.OnItemClickListener<CheckableWrapper<DownloadItem>>{
    final VideoListActivity activity;

    VideoListItemClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, View v, CheckableWrapper<DownloadItem> bean) {
        // The edit check comes first, so a tap while selecting never starts playback.
        if (activity.adapter.isInEdit()) {
            activity.adapter.changePositionSelection(position);
        } else {
            activity.playVideo(bean);
        }
    }
}
