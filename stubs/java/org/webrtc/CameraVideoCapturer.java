// Stand-in for WebRTC's org.webrtc.CameraVideoCapturer (a camera device).
package org.webrtc;

public interface CameraVideoCapturer extends VideoCapturer {
    void switchCamera(CameraSwitchHandler handler);

    interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);

        void onCameraSwitchError(String error);
    }

    /**
     * WebRTC's handler also reports errors and freezes.
     */
    interface CameraEventsHandler {
        void onCameraOpening(String cameraName);

        void onCameraClosed();
    }
}
