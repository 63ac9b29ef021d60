/*
 * Declares createTask, which takes a lifecycle owner, a URL, download options and ids and is typed
 * to return a TaskHandle.
 */
package com.nj.baijiayun.downloader.core;

import android.arch.lifecycle.LifecycleOwner;

import com.nj.baijiayun.downloader.task.TaskHandle;
import com.nj.baijiayun.downloader.option.DownloadOption;

public class DownloadFactory {
    public DownloadFactory() {
    }

    public TaskHandle createTask(LifecycleOwner owner, String url, DownloadOption[] options, Integer[] ids) {
        throw null;
    }
}
