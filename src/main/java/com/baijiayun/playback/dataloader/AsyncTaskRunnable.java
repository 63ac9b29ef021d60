/*
 * Wraps a task so the serial executor's scheduleNext is called after it finishes, even when the
 * task throws, keeping the queue moving.
 */
package com.baijiayun.playback.dataloader;

class AsyncTaskRunnable implements Runnable {
    final BJAsyncTask.SerialExecutor callback;
    final Runnable task;

    AsyncTaskRunnable(BJAsyncTask.SerialExecutor executor, Runnable runnable) {
        callback = executor;
        task = runnable;
    }

    @Override
    public void run() {
        try {
            task.run();
        } finally {
            callback.scheduleNext();
        }

    }
}
