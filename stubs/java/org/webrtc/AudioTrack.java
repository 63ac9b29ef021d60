// Stand-in for WebRTC's org.webrtc.AudioTrack (microphone track).
package org.webrtc;

public class AudioTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
