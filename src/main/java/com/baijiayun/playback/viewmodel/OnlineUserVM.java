package com.baijiayun.playback.viewmodel;

import io.reactivex.Observable;

/**
 * The users of a playback room.
 */
public interface OnlineUserVM {
    Observable<Integer> getPublishSubjectUserCount();

    void destroy();
}
