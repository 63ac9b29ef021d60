// Stand-in for WebRTC's org.webrtc.CapturerObserver (where a capturer hands its frames).
package org.webrtc;

public interface CapturerObserver {
}
