package com.baijiayun.basic.glide;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads images from URLs into ImageViews through Glide, and clears Glide's caches.
 */
public class GlideManager {

    private static final GlideManager instance = new GlideManager();

    public static GlideManager getInstance() {
        return instance;
    }

    public void setCommonPhoto(ImageView imageView, Context context, String url) {
        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Shows placeholder while loading and when the load fails. With useCache false the image is
     * fetched anew each time (an avatar the user may just have changed); list images pass true.
     */
    public void setCommonPhoto(ImageView imageView, @DrawableRes int placeholder, Context context, String url, boolean useCache) {
        RequestOptions options = new RequestOptions().placeholder(placeholder).error(placeholder);
        if (!useCache) {
            options = options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    public void setRoundPhoto(ImageView imageView, Context context, String url, int radiusPx) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(radiusPx)))
                .into(imageView);
    }

    /**
     * Empties the memory cache and the disk cache; returns when both are empty, so a size read
     * afterwards sees the result. Call it on the main thread.
     */
    public void clearCache(Context context) {
        final Glide glide = Glide.get(context);
        glide.clearMemory();
        Thread diskClearer = new Thread(new DiskCacheClearRunnable(glide));
        diskClearer.start();
        try {
            diskClearer.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
