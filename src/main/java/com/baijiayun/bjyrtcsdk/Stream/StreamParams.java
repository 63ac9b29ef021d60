/*
 * Describes one remote user's publication: whether video and audio are attached, the user id, and
 * the media server the stream comes from. The server name stays null until addMediaServerName is
 * called. The attach flags can be flipped later through the setters.
 */
package com.baijiayun.bjyrtcsdk.Stream;

/**
 * What a remote user publishes and from which media server it comes.
 */
public class StreamParams {
    private boolean videoAttach;
    private boolean audioAttach;
    private String userId;
    private String mediaServerName;

    public StreamParams(boolean video, boolean audio, String userId) {
        this.videoAttach = video;
        this.audioAttach = audio;
        this.userId = userId;
    }

    /**
     * Replaces the id given at construction; nothing is accumulated despite the name.
     */
    public void addUserID(String userId) {
        this.userId = userId;
    }

    /**
     * Overwrites any earlier name; null is accepted.
     */
    public void addMediaServerName(String name) {
        mediaServerName = name;
    }

    public String getMediaServerName() {
        return mediaServerName;
    }

    public boolean isVideoAttach() {
        return videoAttach;
    }

    public boolean isAudioAttach() {
        return audioAttach;
    }

    public void setVideoAttach(boolean videoAttach) {
        this.videoAttach = videoAttach;
    }

    public void setAudioAttach(boolean audioAttach) {
        this.audioAttach = audioAttach;
    }
}
