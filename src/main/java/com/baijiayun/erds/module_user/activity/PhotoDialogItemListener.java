/*
 * Handles taps in the take-photo bottom dialog. It always closes the dialog first; then position 1
 * starts the storage permission check and position 0 the camera permission check, and any other
 * position only closes the dialog.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.nj.baijiayun.module_common.widget.dialog.StringListBottomDialog;

class PhotoDialogItemListener implements StringListBottomDialog.OnStringItemClickListener{
    final UserItemClickListener holder;

     PhotoDialogItemListener (UserItemClickListener holder) {
        this.holder = holder;
    }
    @Override
    public void onItemClick(int position, View view, String s) {
        holder.activity.mTakePhotoDialog.dismiss();
        if (position == 1) {
            holder.activity.checkStoragePermission();
        } else if (position == 0) {
            holder.activity.checkCameraPermission();
        }
    }
}
