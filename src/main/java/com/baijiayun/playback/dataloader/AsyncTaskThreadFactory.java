/*
 * Creates threads named AsyncTask #1, #2 and so on, using an atomic counter so concurrent calls
 * never share a number.
 */
package com.baijiayun.playback.dataloader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

final class AsyncTaskThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger(1);

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(runnable, "AsyncTask #" + count.getAndIncrement());
    }
}
