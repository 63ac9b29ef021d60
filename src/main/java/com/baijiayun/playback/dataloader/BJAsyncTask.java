/*
 * Queues tasks in SerialExecutor and passes them, one active at a time, to one shared cached
 * thread pool.
 */
package com.baijiayun.playback.dataloader;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background tasks one at a time, in the order they were given.
 */
public class BJAsyncTask {
    static final ExecutorService THREAD_POOL = Executors.newCachedThreadPool(new AsyncTaskThreadFactory());

    public static class SerialExecutor implements Executor {
        private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        private Runnable active;

        @Override
        public synchronized void execute(Runnable r) {
            // The task is wrapped together with this executor and queued at the tail, so tasks
            // leave in the order given.
            tasks.offer(new AsyncTaskRunnable(this, r));
            if (active == null) {
                scheduleNext();
            }
        }

        synchronized void scheduleNext() {
            // Takes the head of the queue as the active task; on an empty queue active becomes
            // null, so the next execute starts work again.
            if ((active = tasks.poll()) != null) {
                THREAD_POOL.execute(active);
            }
        }
    }
}
