/*
 * Copies a row checkbox's checked state into the CheckableWrapper of the row it belongs to, so the
 * selection is kept in the data rather than the recycled view.
 */
package com.baijiayun.erds.module_down.adapter;

import android.widget.CompoundButton;

import com.baijiayun.erds.module_down.bean.CheckableWrapper;
import com.nj.baijiayun.downloader.realmbean.DownloadItem;

class VideoCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final VideoListAdapter adapter;

    VideoCheckedChangeListener(VideoListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The holder comes from the checkbox tag set in the VideoListAdapter.ViewHolder
        // constructor.
        VideoListAdapter.ViewHolder vh = (VideoListAdapter.ViewHolder) buttonView.getTag();
        int position = vh.getAdapterPosition();
        // A negative position means the holder is not tied to an adapter item, so the change is
        // dropped.
        if (position >= 0) {
            CheckableWrapper<DownloadItem> checkableWrapper = adapter.getItem(position);
            checkableWrapper.setChecked(isChecked);
        }
    }
}
