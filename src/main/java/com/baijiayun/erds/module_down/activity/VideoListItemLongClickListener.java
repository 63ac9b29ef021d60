/*
 * A long press on a video row outside edit mode turns edit mode on and selects that row; inside
 * edit mode it does nothing.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.erds.module_down.adapter.VideoListAdapter;
import com.baijiayun.erds.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

class VideoListItemLongClickListener implements VideoListAdapter.OnItemLongClickListener<CheckableWrapper<DownloadItem>> {
    final VideoListActivity activity;

    VideoListItemLongClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(int position, View view, CheckableWrapper<DownloadItem> bean) {
        // Only the first long press enters edit mode; later ones return false and leave the
        // selection unchanged.
        if (!activity.adapter.isInEdit()) {
            activity.changeEditMode(true);
            activity.adapter.changePositionSelection(position);
            return true;
        }
        return false;
    }
}
