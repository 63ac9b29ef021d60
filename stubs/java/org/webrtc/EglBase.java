// Stand-in for WebRTC's org.webrtc.EglBase (the GL context).
package org.webrtc;

public class EglBase {
    public static class Context {
    }
}
