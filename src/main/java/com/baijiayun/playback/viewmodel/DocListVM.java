package com.baijiayun.playback.viewmodel;

/**
 * The documents of a playback room.
 */
public interface DocListVM {
    void destroy();
}
