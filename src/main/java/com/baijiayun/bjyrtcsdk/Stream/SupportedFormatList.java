package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.LivePlayer;

import java.util.Vector;

/**
 * The capture formats of a local stream's camera.
 */
class SupportedFormatList extends Vector<LivePlayer.RTCCaptureFormat> {
    final LocalStream stream;

    SupportedFormatList(LocalStream stream) {
        this.stream = stream;
    }
}
