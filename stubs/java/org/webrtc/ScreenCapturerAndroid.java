// Stand-in for WebRTC's org.webrtc.ScreenCapturerAndroid (captures the screen through the MediaProjection
// that the capture permission grants): a device that can't be had, so it captures nothing.
package org.webrtc;

import android.content.Context;
import android.content.Intent;
import android.media.projection.MediaProjection;

public class ScreenCapturerAndroid implements VideoCapturer {
    public ScreenCapturerAndroid(Intent mediaProjectionPermissionResultData, MediaProjection.Callback callback) {
    }

    @Override
    public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context context, CapturerObserver capturerObserver) {
    }

    @Override
    public boolean isScreencast() {
        return true;
    }

    @Override
    public void startCapture(int width, int height, int framerate) {
    }

    @Override
    public void stopCapture() {
    }

    @Override
    public void changeCaptureFormat(int width, int height, int framerate) {
    }

    @Override
    public void dispose() {
    }
}
