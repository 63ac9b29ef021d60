// Stand-in for WebRTC's org.webrtc.Size.
package org.webrtc;

public class Size {
    public int width, height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
