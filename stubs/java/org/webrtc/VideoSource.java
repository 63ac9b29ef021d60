// Stand-in for WebRTC's org.webrtc.VideoSource (frames from a capturer).
package org.webrtc;

public class VideoSource {
    public void dispose() {
    }
}
