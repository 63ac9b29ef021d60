// Stand-in for WebRTC's org.webrtc.CameraEnumerator (lists the camera devices).
package org.webrtc;

import java.util.List;

public interface CameraEnumerator {
    String[] getDeviceNames();

    boolean isFrontFacing(String name);

    boolean isBackFacing(String name);

    CameraVideoCapturer createCapturer(String name, CameraVideoCapturer.CameraEventsHandler handler);

    List<CameraEnumerationAndroid.CaptureFormat> getSupportedFormats(String name);
}
