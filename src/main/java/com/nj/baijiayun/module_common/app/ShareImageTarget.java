/*
 * Receives the share image load started by ShareItemClickListener, then performs the share through
 * the owner's shareToPlatform, with the image when it loaded and without it when it failed.
 */
package com.nj.baijiayun.module_common.app;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import cn.jiguang.share.android.api.ShareParams;

import com.nj.baijiayun.module_common.api.SharePlatform;

class ShareImageTarget extends com.nj.baijiayun.imageloader.target.BitmapTarget {

    final ShareItemClickListener parent;
    final ShareParams params;
    final SharePlatform platform;
    private boolean failed = false;

    ShareImageTarget(ShareItemClickListener parent, ShareParams params, SharePlatform platform) {
        this.parent = parent;
        this.params = params;
        this.platform = platform;
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // The failed flag keeps repeated failure callbacks from sharing more than once; the share
        // still goes out, only without image data.
        if (!failed) {
            failed = true;
            parent.owner.shareToPlatform(platform, params, parent.listener);
        }
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {
        // The bitmap is set on the same params, so the title, text and URL set earlier are kept.
        params.setImageData(resource);
        parent.owner.shareToPlatform(platform, params, parent.listener);
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
