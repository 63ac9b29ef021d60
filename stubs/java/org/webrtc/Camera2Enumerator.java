// Stand-in for WebRTC's org.webrtc.Camera2Enumerator: the stand-in device has no Camera2 support.
package org.webrtc;

import android.content.Context;

public class Camera2Enumerator extends Camera1Enumerator {
    public Camera2Enumerator(Context context) {
        super(true);
    }

    public static boolean isSupported(Context context) {
        return false;
    }
}
