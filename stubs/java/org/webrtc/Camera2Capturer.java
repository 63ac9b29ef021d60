// Stand-in for WebRTC's org.webrtc.Camera2Capturer (a Camera2 device).
package org.webrtc;

public class Camera2Capturer extends Camera1Capturer {
    Camera2Capturer(String cameraName, CameraEventsHandler events) {
        super(cameraName, events);
    }

    /** A member of the SDK's WebRTC build whose meaning is not known; nothing to do on this device. */
    public void a(int value) {
    }
}
