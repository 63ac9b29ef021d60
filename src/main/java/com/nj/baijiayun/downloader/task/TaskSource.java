/*
 * Declares accessors for a download's URL and save path, both typed as String.
 */
package com.nj.baijiayun.downloader.task;

public class TaskSource {
    public String getUrl() {
        throw null;
    }

    public String getSavePath() {
        throw null;
    }
}
