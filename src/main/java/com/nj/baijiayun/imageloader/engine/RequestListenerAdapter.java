/*
 * Forwards Glide's per-request callbacks to the request's LoadListener and returns the listener's
 * answer. A return of true tells Glide the event was handled, so Glide does not update the target
 * itself.
 */
package com.nj.baijiayun.imageloader.engine;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.nj.baijiayun.imageloader.core.ImageRequest;

class RequestListenerAdapter implements RequestListener {


    final GlideEngine engine;
    final ImageRequest request;

    RequestListenerAdapter(GlideEngine engine, ImageRequest request) {
        this.engine = engine;
        this.request = request;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // Without a listener, returning false lets Glide handle the failure normally, for example
        // by showing the error drawable.
        if (request.getListener() == null) {
            return false;
        }
        return request.getListener().onException(e);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false lets Glide set the loaded resource on the target as usual.
        if (request.getListener() == null) {
            return false;
        }
        return request.getListener().onResourceReady(resource);
    }
}
