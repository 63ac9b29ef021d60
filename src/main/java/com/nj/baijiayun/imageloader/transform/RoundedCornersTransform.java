/*
 * A Glide transformation that paints the source into a same-sized ARGB_8888 bitmap as a rounded
 * rectangle, inset by a margin and leaving the rest transparent. Radius, margin and corner type
 * are fixed at construction. All three feed the disk cache key, equals and hashCode, so each
 * combination is cached on its own.
 */
package com.nj.baijiayun.imageloader.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Rounds the image's corners with the given radius (px), inside a transparent margin (px).
 */
public class RoundedCornersTransform extends BitmapTransformation {

    private static final String ID = "com.nj.baijiayun.imageloader.transform.RoundedCornersTransform";

    private final int radius;
    private final int margin;
    private final CornerType cornerType;

    public RoundedCornersTransform(int radius, int margin, CornerType cornerType) {
        this.radius = radius;
        this.margin = margin;
        this.cornerType = cornerType;
    }

    /**
     * The result is always the source's size; outWidth and outHeight are not used.
     */
    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        // Transparency is turned on so the margin and the cut-off corners stay see-through after
        // drawing.
        result.setHasAlpha(true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The shader paints the source pixels inside whatever shape is drawn. CLAMP stretches edge
        // pixels past the source, though the rectangle never leaves it.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // For a 100x80 source with margin 5, the shape spans (5,5) to (95,75). drawRoundRect
        // rounds all four corners with the same radius, whatever the corner type.
        new Canvas(result).drawRoundRect(new RectF(margin, margin, width - margin, height - margin), radius, radius, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The corner type's name is appended to the id, and radius then margin follow as eight
        // big-endian bytes.
        messageDigest.update((ID + cornerType).getBytes(CHARSET));
        messageDigest.update(ByteBuffer.allocate(8).putInt(radius).putInt(margin).array());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoundedCornersTransform)) {
            return false;
        }
        RoundedCornersTransform other = (RoundedCornersTransform) o;
        return other.radius == radius && other.margin == margin && other.cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // For radius 8, margin 2 and ALL, this gives ID.hashCode() + 8000 + 20 + 0. It reads
        // cornerType.ordinal(), so the corner type must not be null here.
        return ID.hashCode() + radius * 1000 + margin * 10 + cornerType.ordinal();
    }

    /** Which corners are rounded. */
    public enum CornerType {
        ALL
    }
}
