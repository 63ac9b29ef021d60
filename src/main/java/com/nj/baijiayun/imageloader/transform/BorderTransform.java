/*
 * A Glide bitmap transformation that redraws the image unchanged in size and strokes a white frame
 * over its outer edge. Its width in pixels is the only state. That width goes into the disk cache
 * key, equals and hashCode, so images with different frames are cached apart and equal transforms
 * share entries.
 */
package com.nj.baijiayun.imageloader.transform;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Draws a white border of the given width (px) along the image's edges.
 */
public class BorderTransform extends BitmapTransformation {

    private static final String ID = "com.nj.baijiayun.imageloader.transform.BorderTransform";

    private final int borderWidth;

    public BorderTransform(int borderWidth) {
        this.borderWidth = borderWidth;
    }

    /**
     * The output keeps the source's own size from the pool; outWidth and outHeight are not used.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Some bitmaps report a null config, and the pool needs one, so ARGB_8888 is the fallback.
        Bitmap.Config config = toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), config);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(toTransform, 0, 0, null);
        // A width of 0 or less draws no frame and yields a plain copy.
        if (borderWidth > 0) {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.WHITE);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so insetting the rectangle by half the width keeps
            // the whole frame inside the image: with width 10, the path runs at 5 and the stroke
            // covers 0 to 10.
            float half = borderWidth / 2f;
            canvas.drawRect(half, half, result.getWidth() - half, result.getHeight() - half, paint);
        }
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The id and then the width as four big-endian bytes make the key, so widths 2 and 3 never
        // share a cached image.
        messageDigest.update(ID.getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(4).putInt(borderWidth).array());
    }

    /**
     * Must agree with updateDiskCacheKey and hashCode, because Glide compares transforms in its
     * memory cache keys.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof BorderTransform && ((BorderTransform) o).borderWidth == borderWidth;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + borderWidth;
    }
}
