// Stand-in for the vendor's video player interface com.baijiayun.videoplayer.IBJYVideoPlayer (a
// renderer): the members a playback room calls.
package com.baijiayun.videoplayer;

import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.player.error.PlayerError;

public interface IBJYVideoPlayer {
    void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener listener);

    void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener listener);

    void addOnPlayerErrorListener(OnPlayerErrorListener listener);

    void addOnSeekCompleteListener(OnSeekCompleteListener listener);

    int getCurrentPosition();

    void play();

    void release();

    void setupLocalVideoWithFilePath(String path);

    void setupOnlineVideoWithVideoItem(PBRoomData roomData);

    interface OnPlayingTimeChangeListener {
        void onPlayingTimeChange(int currentTime, int duration);
    }

    interface OnPlayerStatusChangeListener {
        void onStatusChange(PlayerStatus status);
    }

    interface OnPlayerErrorListener {
        void onError(PlayerError error);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete();
    }
}
