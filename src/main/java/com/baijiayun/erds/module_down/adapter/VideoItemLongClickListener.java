/*
 * Reports a long press on a video row to the adapter's item long-click listener, passing the row's
 * position, view and wrapped item.
 */
package com.baijiayun.erds.module_down.adapter;

import android.view.View;

class VideoItemLongClickListener implements View.OnLongClickListener {

    final VideoListAdapter adapter;
    final VideoListAdapter.ViewHolder holder;

    VideoItemLongClickListener(VideoListAdapter adapter, VideoListAdapter.ViewHolder ret) {
        this.adapter = adapter;
        this.holder = ret;
    }

    @Override
    public boolean onLongClick(View v) {

        boolean consumed = true;

        int position = holder.getAdapterPosition();

        // With no bound position (negative) or no listener, the press still returns true, so
        // Android treats it as consumed.
        if (position >= 0 && adapter.onLongClickListener != null) {
            return adapter.onLongClickListener.onLongClick(position, v, adapter.getItem(position));
        }

        return consumed;
    }
}
