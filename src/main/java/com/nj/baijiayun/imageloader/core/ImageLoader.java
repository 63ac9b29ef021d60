/*
 * Keeps one process-wide loader: load stores the context, URL, placeholder and memory category on
 * it, names the disk cache after the URL, and configures the engine. Requests later reach that
 * engine and the stored context through getInstance. The engine is created as a Glide-backed one
 * the first time it is asked for.
 */
package com.nj.baijiayun.imageloader.core;

import android.content.Context;

import com.bumptech.glide.MemoryCategory;
import com.nj.baijiayun.imageloader.cache.ImageCacheManager;
import com.nj.baijiayun.imageloader.engine.GlideEngine;
import com.nj.baijiayun.imageloader.engine.ImageEngine;

public class ImageLoader {

    private int width, height;
    private int placeholder;
    private Context context;
    private String url;
    private MemoryCategory priority;
    private ImageEngine engine;

    /**
     * Every call overwrites the fields of the single shared instance, so the latest call's context
     * and settings apply to all later requests. The engine's initialize runs again each time as
     * well.
     */
    public static ImageLoader load(Context context, String url, int placeholder, MemoryCategory priority, boolean enableCacheHeader) {
        ImageLoader imageLoader = getInstance();
        imageLoader.context = context;
        imageLoader.placeholder = placeholder;
        imageLoader.url = url;
        imageLoader.priority = priority;
        ImageCacheManager.getInstance(context).setDiskCacheName(url);
        imageLoader.getEngine().initialize(context, url, placeholder, priority, enableCacheHeader);
        return imageLoader;
    }

    /**
     * lazy single instance
     */
    private static class InstanceHolder {
        /**
         * Created by JVM class initialization the first time getInstance reads it, so exactly one
         * loader exists per class loader.
         */
        private static ImageLoader instance = new ImageLoader();
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.instance;
    }

    public int getHeight() {
        return height;
    }

    public ImageEngine getEngine() {
        // Created on the first call; later calls return the same engine, so anything set up by
        // initialize carries over to loads.
        if (engine == null) {
            engine = new GlideEngine();
        }
        return engine;
    }

    public int getWidth() {
        return width;
    }

    public Context getContext() {
        return context;
    }

    public ImageLoader setWidth(int width) {
        this.width = width;
        return this;
    }


}
