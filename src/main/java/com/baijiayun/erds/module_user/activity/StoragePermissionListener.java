package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.provider.MediaStore;

/**
 * Opens the gallery for a new head picture once storage access is granted; the photo dialog is
 * dismissed either way.
 */
class StoragePermissionListener implements io.reactivex.functions.Consumer<Boolean> {
    final UserActivity activity;

    StoragePermissionListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            activity.startActivityForResult(pickIntent, UserActivity.REQ_SELECT_PHOTO);
        }
        activity.mTakePhotoDialog.dismiss();
    }
}
