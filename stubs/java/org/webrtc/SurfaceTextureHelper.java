// Stand-in for WebRTC's org.webrtc.SurfaceTextureHelper (a GL texture that frames are drawn into).
package org.webrtc;

public class SurfaceTextureHelper {
    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper();
    }

    public void dispose() {
    }
}
