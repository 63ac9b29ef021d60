/*
 * Callbacks for one load: onStart before the load begins, then either the result or the failure.
 * Their booleans are passed back to Glide.
 */
package com.nj.baijiayun.imageloader.listener;

public interface LoadListener<R> {
    void onStart();

    boolean onResourceReady(R resource);

    boolean onException(Exception e);
}
