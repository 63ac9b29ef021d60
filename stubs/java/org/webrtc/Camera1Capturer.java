// Stand-in for WebRTC's org.webrtc.Camera1Capturer (a camera device): keeps which camera is open and
// the format it captures.
package org.webrtc;

import android.content.Context;

public class Camera1Capturer implements CameraVideoCapturer {
    public String cameraName;
    public int width, height, framerate;
    public boolean capturing, disposed;
    public CapturerObserver capturerObserver;
    private final CameraEventsHandler events;

    Camera1Capturer(String cameraName, CameraEventsHandler events) {
        this.cameraName = cameraName;
        this.events = events;
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
        this.capturerObserver = capturerObserver;
    }

    @Override
    public boolean isScreencast() {
        return false;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
        changeCaptureFormat(width, height, framerate);
        capturing = true;
        events.onCameraOpening(cameraName);
    }

    @Override
    public void stopCapture() {
        if (capturing) {
            capturing = false;
            events.onCameraClosed();
        }
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
        this.width = width;
        this.height = height;
        this.framerate = framerate;
    }

    @Override
    public void dispose() {
        disposed = true;
    }

    @Override
    public void switchCamera(CameraSwitchHandler handler) {
        String[] names = Camera1Enumerator.DEVICES;
        if (names.length < 2) {
            handler.onCameraSwitchError("No camera to switch to");
            return;
        }
        cameraName = names[(java.util.Arrays.asList(names).indexOf(cameraName) + 1) % names.length];
        handler.onCameraSwitchDone(cameraName.contains("front"));
    }
}
