// Stand-in for WebRTC's org.webrtc.Camera1Enumerator: the device has the cameras in DEVICES, each with
// the capture formats in FORMATS.
package org.webrtc;

import java.util.Arrays;
import java.util.List;

public class Camera1Enumerator implements CameraEnumerator {
    public static String[] DEVICES = {"Camera 0, Facing front", "Camera 1, Facing back"};
    public static List<CameraEnumerationAndroid.CaptureFormat> FORMATS = Arrays.asList(
            new CameraEnumerationAndroid.CaptureFormat(1280, 720, 30),
            new CameraEnumerationAndroid.CaptureFormat(640, 480, 30),
            new CameraEnumerationAndroid.CaptureFormat(480, 640, 30),
            new CameraEnumerationAndroid.CaptureFormat(320, 240, 15));

    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        return DEVICES.clone();
    }

    @Override
    public boolean isFrontFacing(String name) {
        // Facing is read from the name, not the camera's info as in WebRTC.
        return name.contains("front");
    }

    @Override
    public boolean isBackFacing(String name) {
        return name.contains("back");
    }

    @Override
    public CameraVideoCapturer createCapturer(String name, CameraVideoCapturer.CameraEventsHandler handler) {
        return new Camera1Capturer(name, handler);
    }

    @Override
    public List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String name) {
        // Every name gets FORMATS; WebRTC's reads each camera's.
        return FORMATS;
    }
}
