package com.baijiayun.bjyrtcsdk.Stream;

import android.media.projection.MediaProjection;

import com.baijiayun.bjyrtcsdk.Util.LogUtil;

/**
 * Logs when the system ends the screen capture of a screen stream.
 */
class ScreenCaptureCallback extends MediaProjection.Callback {
    final ScreenStream stream;

    ScreenCaptureCallback(ScreenStream stream) {
        this.stream = stream;
    }

    @Override
    public void onStop() {
        LogUtil.i("bjyrtc-ScreenStream", "media projection stopped");
    }
}
