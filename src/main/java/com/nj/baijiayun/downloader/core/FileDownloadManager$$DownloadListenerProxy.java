/*
 * Forwards Aria scheduler callbacks for download tasks to a FileDownloadManager. setListener
 * stores the target, and onTaskRunning and onTaskComplete hand each DownloadTask to its
 * taskRunning and taskComplete. setListener must run before any callback arrives, because obj
 * starts out null.
 */
package com.nj.baijiayun.downloader.core;

import com.arialyy.aria.core.download.DownloadTask;
import com.arialyy.aria.core.inf.AbsNormalEntity;
import com.arialyy.aria.core.scheduler.AbsSchedulerListener;

/**
 * 该文件为Aria的注册代理类
 */
public final class FileDownloadManager$$DownloadListenerProxy extends AbsSchedulerListener<DownloadTask, AbsNormalEntity> {

    private FileDownloadManager obj;

    public void setListener(Object obj) {
        this.obj = (FileDownloadManager) obj;
    }

    @Override public void onTaskRunning(DownloadTask task) {
        obj.taskRunning(task);
    }

    @Override public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

}
