/*
 * A stateless Glide transformation that crops to a centred circle at the requested output size,
 * using Glide's own circle crop. Because it has no fields, every instance writes the same cache
 * key, equals every other instance, and shares one hash.
 */
package com.nj.baijiayun.imageloader.transform;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/**
 * Crops the image to the largest centred circle.
 */
public class CircleCropTransform extends BitmapTransformation {

    private static final String ID = "com.nj.baijiayun.imageloader.transform.CircleCropTransform";

    /**
     * Unlike the other transforms here, the result is sized to outWidth by outHeight, not to the
     * source bitmap.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight);
    }

    /**
     * Only the id is written, since nothing else changes the output.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID.getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CircleCropTransform;
    }

    @Override
    public int hashCode() {
        return ID.hashCode();
    }
}
