package com.baijiayun.playback.context;

/**
 * Hears the errors of a room.
 */
public interface OnLiveRoomListener {
    void onError(LPError error);
}
