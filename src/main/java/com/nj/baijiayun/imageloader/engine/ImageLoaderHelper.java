/*
 * Static shortcuts over the shared loader. loadImage passes its string on as the loader's URL and
 * defaultSize as its placeholder, which the Glide engine uses as the cache size in MiB.
 * newRequestBuilder starts a chained request.
 */
package com.nj.baijiayun.imageloader.engine;

import android.content.Context;

import com.bumptech.glide.MemoryCategory;
import com.nj.baijiayun.imageloader.core.ImageLoader;
import com.nj.baijiayun.imageloader.core.ImageRequest;

/**
 * 图片加载帮助类
 *
 */

public abstract class ImageLoaderHelper implements ImageEngine {

    /**
     * 加载图片
     *
     * @return 加载工具类
     */
    public static ImageLoader loadImage(Context context, String placeholder, int defaultSize) {
        return loadImage(context, placeholder, defaultSize, MemoryCategory.NORMAL);
    }

    /**
     * 加载图片
     *
     * @return 加载工具类
     */
    public static ImageLoader loadImage(Context context, String placeholder, int defaultSize, MemoryCategory priority) {
        // Always passes true for the cache header flag, so the Glide engine places its disk cache
        // in the internal cache directory.
        return ImageLoader.load(context, placeholder, defaultSize, priority, true);
    }

    /**
     * 新建ImageRequestBuilder
     *
     * @param context 请求的父容器
     * @return ImageRequestBuilder
     */
    public static ImageRequest.Builder newRequestBuilder(Context context) {
        return new ImageRequest.Builder(context);
    }


}
