package com.baijiayun.bjyrtcsdk;

/**
 * Completion of a publish or unpublish.
 */
public interface AsyncTaskEvents {
    void onFinished();

    void onError();
}
