/*
 * Runs when the camera and storage permission request started by
 * UserActivity.checkCameraPermission completes. If the permissions were granted and some app can
 * take the capture intent, it creates an empty image file, exposes it through a FileProvider
 * content URI as the capture output, and starts the camera for request code 16, which UserActivity
 * handles as REQ_TAKE_PHOTO.
 */
package com.baijiayun.erds.module_user.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

class CameraPermissionListener implements io.reactivex.functions.Consumer<Boolean> {
    final UserActivity activity;

    CameraPermissionListener(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Boolean granted) throws Exception {
        if (granted) {
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // 确保有相机可以处理意图
            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                // 创建图片文件
                activity.mPhotoFile = null;
                activity.mPhotoFile = activity.createImageFile();
                // 如果文件创建成功则打开相机
                if (activity.mPhotoFile != null) {
                    Uri photoURI = FileProvider.getUriForFile(activity,
                            "com.baijiayun.erds.fileprovider",
                            activity.mPhotoFile);
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                    activity.startActivityForResult(takePictureIntent, 16);
                }
            }
        }
        // The photo dialog is dismissed whether or not the permissions were granted.
        activity.mTakePhotoDialog.dismiss();
    }
}
