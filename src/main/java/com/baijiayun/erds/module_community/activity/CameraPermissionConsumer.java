package com.baijiayun.erds.module_community.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

class CameraPermissionConsumer implements io.reactivex.functions.Consumer<Boolean> {
    final TopicPublishActivity activity;

    CameraPermissionConsumer(TopicPublishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean pass) throws Exception {
        // A capture starts only when permission is granted, a camera app exists and the file was
        // created. The dialog is closed in every case.
        if (pass) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // Create the File where the photo should go
                activity.mPhotoFile = null;
                activity.mPhotoFile = activity.createImageFile();
                // Continue only if the File was successfully created
                if (activity.mPhotoFile != null) {
                    // The file is shared through the FileProvider authority so the camera app can
                    // write to it. The result handler must match request code 16.
                    Uri photoURI = FileProvider.getUriForFile(activity, "com.baijiayun.erds.fileprovider", activity.mPhotoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(takePictureIntent, 16);
                    activity.mTakePhotoDialog.dismiss();
                    return;
                }
            }
        }

        // No camera started: the page's file input is answered with nothing, so it can ask again.
        new UploadCancelListener(activity).onCancel();
        activity.mTakePhotoDialog.dismiss();
    }
}
