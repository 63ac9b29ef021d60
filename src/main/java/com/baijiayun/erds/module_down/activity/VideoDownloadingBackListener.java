/*
 * Top bar listener for the downloading screen; every top bar click, whatever action value it
 * carries, runs the activity's back press handling.
 */
package com.baijiayun.erds.module_down.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class VideoDownloadingBackListener implements TopBarView.OnTitleBarListener {
    final VideoDownloadingActivity activity;

    VideoDownloadingBackListener(VideoDownloadingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
