// Stand-in for WebRTC's org.webrtc.AudioSource (microphone).
package org.webrtc;

public class AudioSource {
    public void dispose() {
    }
}
