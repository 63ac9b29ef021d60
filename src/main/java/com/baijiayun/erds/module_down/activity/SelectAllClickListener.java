/*
 * Click handler on the video list screen that tells the list adapter to select every video.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

class SelectAllClickListener implements View.OnClickListener {
    final VideoListActivity activity;

    SelectAllClickListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.selectedAllVideo();
    }
}
