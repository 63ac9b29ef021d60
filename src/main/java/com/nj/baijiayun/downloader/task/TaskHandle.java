/*
 * Destroyable whose destroy() has an empty body, so a LifecycleTracker call on it has no effect.
 */
package com.nj.baijiayun.downloader.task;

import com.nj.baijiayun.downloader.base.Destroyable;

/**
 * 下载任务
 */
public class TaskHandle implements Destroyable{

    @Override
    public void destroy() {

    }
}
