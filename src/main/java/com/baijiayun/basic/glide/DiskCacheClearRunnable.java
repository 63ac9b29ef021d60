package com.baijiayun.basic.glide;

import com.bumptech.glide.Glide;

/**
 * Clears Glide's disk cache; Glide allows this only off the main thread.
 */
class DiskCacheClearRunnable implements Runnable {

    private final Glide glide;

    DiskCacheClearRunnable(Glide glide) {
        this.glide = glide;
    }

    @Override
    public void run() {
        glide.clearDiskCache();
    }
}
