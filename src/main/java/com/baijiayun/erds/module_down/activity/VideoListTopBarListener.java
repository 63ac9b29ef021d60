/*
 * Top bar listener for the video list: action 2 runs back handling, action 3 flips the adapter
 * between edit and normal mode, and other actions are ignored.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class VideoListTopBarListener implements TopBarView.OnTitleBarListener {
    final VideoListActivity activity;

    VideoListTopBarListener(VideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.onBackPressed();
        } else if (action == 3) {
            // The edit toggle is skipped while the adapter is null.
            if (activity.adapter == null)
                return;
            boolean isInEidt = !activity.adapter.isInEdit();
            activity.changeEditMode(isInEidt);
        }
    }
}
