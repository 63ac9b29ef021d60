/*
 * Lets the loader drive a backing library: initialize configures it on each ImageLoader.load call,
 * and load runs one built request.
 */
package com.nj.baijiayun.imageloader.engine;

import android.content.Context;

import com.bumptech.glide.MemoryCategory;
import com.nj.baijiayun.imageloader.core.ImageRequest;

public interface ImageEngine {
    void initialize(Context context, String url, int placeholder, MemoryCategory priority, boolean enableCacheHeader);

    void load(ImageRequest request);
}
