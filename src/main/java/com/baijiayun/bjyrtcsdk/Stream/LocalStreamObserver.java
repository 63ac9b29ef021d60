package com.baijiayun.bjyrtcsdk.Stream;

/**
 * Hears how a camera switch ended.
 */
public interface LocalStreamObserver {
    void onLocalStreamCameraSwitchDone();

    void onLocalStreamCameraSwitchError(String error);
}
