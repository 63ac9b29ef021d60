/*
 * Receives WebRTC camera events for one local stream. It writes the camera opening, with the
 * camera's name, and the camera closing to the info log under the local stream's tag.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import org.webrtc.CameraVideoCapturer;

/**
 * Logs what the camera of a local stream does.
 */
class CameraEventHandler implements CameraVideoCapturer.CameraEventsHandler {
    final LocalStream stream;

    CameraEventHandler(LocalStream stream) {
        this.stream = stream;
    }

    @Override
    public void onCameraOpening(String cameraName) {
        LogUtil.i("bjyrtc-BJYLocalStream", "camera opening: " + cameraName);
    }

    @Override
    public void onCameraClosed() {
        LogUtil.i("bjyrtc-BJYLocalStream", "camera closed");
    }
}
