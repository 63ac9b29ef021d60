/*
 * Base of the SDK's streams. It holds the LivePlayer, the WebRTC MediaStream and its audio and
 * video tracks, and an observer for local stream events. Subclasses mark the stream alive through
 * setMediaStreamAlive, and closeMediaStream disposes it and clears the mark. Errors are only
 * written to the error log, never passed on.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.VideoTrack;

/**
 * A stream with its media tracks; errors go to the log.
 */
public abstract class AbstractStream {
    protected LivePlayer mLivePlayer;
    protected MediaStream mMediaStream;
    protected AudioTrack mAudioTrack;
    protected VideoTrack mVideoTrack;
    protected LocalStreamObserver observer;
    /**
     * Kept apart from mMediaStream: it is true only after a subclass sets it, whether or not a
     * stream object exists.
     */
    private boolean mediaStreamAlive;

    protected AbstractStream(LivePlayer livePlayer, LocalStreamObserver observer) {
        this.mLivePlayer = livePlayer;
        this.observer = observer;
    }

    /**
     * Disposing and nulling the stream makes a second call skip the dispose; the alive flag is
     * cleared even when no stream was ever set.
     */
    protected void closeMediaStream() {
        if (mMediaStream != null) {
            mMediaStream.dispose();
            mMediaStream = null;
        }
        mediaStreamAlive = false;
    }

    protected void setMediaStreamAlive(boolean alive) {
        mediaStreamAlive = alive;
    }

    public boolean isMediaStreamAlive() {
        return mediaStreamAlive;
    }

    /**
     * Uses the error's own message text as the log message.
     */
    protected void reportError(Errors error) {
        reportError(error, error.message);
    }

    protected void reportError(Errors error, String message) {
        LogUtil.e("bjyrtc-Stream", error + ": " + message);
    }

    /**
     * Does nothing until a subclass has set an audio track.
     */
    public void setAudioEnabled(boolean enabled) {
        if (mAudioTrack != null) {
            mAudioTrack.setEnabled(enabled);
        }
    }
}
