// Stand-in for WebRTC's org.webrtc.VideoTrack (camera track).
package org.webrtc;

public class VideoTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }
}
