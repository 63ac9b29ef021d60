/*
 * Handles a tap on the downloading folder by starting VideoDownloadingActivity from the folder
 * screen, which then lists items with statuses 2, 3 and 4.
 */
package com.baijiayun.erds.module_down.activity;

import android.app.Activity;
import android.content.Intent;

import com.baijiayun.erds.module_down.adapter.VideoDownloadAdapter;

class OpenDownloadingListener implements VideoDownloadAdapter.DownloadingFolderClickListener{
    final MyVideoActivity activity;

    OpenDownloadingListener(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void downloadingFolderClick() {
        Activity context = activity;
        context.startActivity(new Intent(context,VideoDownloadingActivity.class));
    }
}
