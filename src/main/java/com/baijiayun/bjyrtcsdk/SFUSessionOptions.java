/*
 * Holds the settings of one SFU signalling session. The server URL, user number and area are fixed
 * at construction. The keyframe interval and the chosen media server can be changed later.
 * Excluded servers only accumulate, and excluding a server clears it when it is the current media
 * server.
 */
package com.baijiayun.bjyrtcsdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Settings of one SFU signalling session.
 */
public class SFUSessionOptions {
    private final String signalServerUrl;
    private final String userNumber;
    private final String area;
    private int videoLevel;
    private int keyframeInterval;
    private String mediaServer;
    /**
     * Grows only; adding the same server twice stores it twice.
     */
    private final List<String> excludedServers = new ArrayList<>();

    public SFUSessionOptions(String signalServerUrl, String userNumber, String area, int videoLevel) {
        this.signalServerUrl = signalServerUrl;
        this.userNumber = userNumber;
        this.area = area;
        this.videoLevel = videoLevel;
    }

    public String getSignalServerUrl() {
        return signalServerUrl;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getArea() {
        return area;
    }

    public int getVideoLevel() {
        return videoLevel;
    }

    public int getKeyframeInterval() {
        return keyframeInterval;
    }

    public void setKeyframeInterval(int keyframeInterval) {
        this.keyframeInterval = keyframeInterval;
    }

    public String getMediaServer() {
        return mediaServer;
    }

    public void setMediaServer(String mediaServer) {
        this.mediaServer = mediaServer;
    }

    /** A media server that froze a stream; subscriptions avoid it from now on. */
    public void setExcludedServerList(String server) {
        // A null server is still added to the list; only the comparison below is null-guarded.
        excludedServers.add(server);
        // Example: mediaServer "a", exclude "a" gives list [a] and mediaServer null; excluding "b"
        // afterwards keeps mediaServer as it is.
        if (server != null && server.equals(mediaServer)) {
            mediaServer = null;
        }
    }
}
