/*
 * Handles a tap on a video folder in the folder list by opening VideoListActivity for that folder.
 */
package com.baijiayun.erds.module_down.activity;

import android.content.Intent;

import com.baijiayun.erds.module_down.adapter.VideoDownloadAdapter;

class OpenVideoFolderListener implements VideoDownloadAdapter.VideoFolderClickListener{
    final MyVideoActivity activity;

    OpenVideoFolderListener(MyVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void videoFolderClick(String folderId) {
        Intent intent = new Intent(activity,VideoListActivity.class);
        // The tapped folder's id is passed to the list screen as the extra folder_id.
        intent.putExtra("folder_id",folderId);
        activity.startActivity(intent);
    }
}
