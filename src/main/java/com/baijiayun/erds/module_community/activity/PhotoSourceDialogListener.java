/*
 * Handles the choice made in TopicPublishActivity's photo-source bottom sheet. The sheet is closed
 * first. Index 0 then runs the camera permission check and index 1 the storage permission check.
 * Any other index only closes the sheet.
 */
package com.baijiayun.erds.module_community.activity;

import android.view.View;

import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

class PhotoSourceDialogListener implements StringListBottomDialog.OnStringItemClickListener {
    final TopicPublishActivity activity;

    PhotoSourceDialogListener(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int index, View view, String s) {
        activity
                .mTakePhotoDialog
                .dismiss();
        // These indices depend on the order of the entries in the bottom sheet. Reordering that
        // list swaps which check runs.
        if (index == 1) {
            activity.checkStoragePermission();
        } else if (index == 0) {
            activity.checkCameraPermission();
        }
    }
}
