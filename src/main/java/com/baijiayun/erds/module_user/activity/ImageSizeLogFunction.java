/*
 * Pass-through step for an image path in an Rx chain: it reads the file's pixel width and height
 * without loading the pixels, logs them at debug level, and returns the path unchanged.
 */
package com.baijiayun.erds.module_user.activity;

import android.graphics.BitmapFactory;

import com.nj.baijiayun.logger.logging.AppLogger;

class ImageSizeLogFunction implements io.reactivex.functions.Function<String,String> {

    final UserActivity activity;
    ImageSizeLogFunction(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public String apply(String path) throws Exception {
        // 获取到这个图片的原始宽度和高度
        float uploadImgWidth = 0;
        float uploadImgHeight = 0;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 设置为true,则图像不会被加载到内存，但我们可以获取到它的高度
        options.inJustDecodeBounds = true;
        // 读取图片  这个过程中options的值会自动填值
        BitmapFactory.decodeFile(path, options);

        // BitmapFactory sets outWidth and outHeight to -1 when the file cannot be decoded, so
        // those values are logged in that case; the path is returned either way.
        uploadImgWidth = options.outWidth;
        uploadImgHeight = options.outHeight;
        AppLogger.debug("imgWidth:" + uploadImgWidth + "\nimgHeight+:" + uploadImgHeight);

        return path;
    }
}
