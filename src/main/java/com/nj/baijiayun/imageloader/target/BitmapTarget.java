package com.nj.baijiayun.imageloader.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;

/**
 * A Glide target that receives the loaded image as a Bitmap (requests with enableCacheDisk load
 * as bitmaps). Subclasses handle onResourceReady and onLoadCleared.
 */
public abstract class BitmapTarget extends CustomTarget<Bitmap> {

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
    }
}
