package com.baijiayun.erds.module_community.activity;

import android.content.Intent;

/**
 * Opens the picture picker for the page's file input once storage access is granted; the photo
 * dialog is dismissed either way.
 */
class StoragePermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final TopicPublishActivity activity;

    StoragePermissionConsumer(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean pass) throws Exception {
        if (pass) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            activity.startActivityForResult(intent, TopicPublishActivity.REQ_SELECT_PHOTO);
        } else {
            // The page's file input is answered with nothing, so it can ask again.
            new UploadCancelListener(activity).onCancel();
        }
        activity.mTakePhotoDialog.dismiss();
    }
}
