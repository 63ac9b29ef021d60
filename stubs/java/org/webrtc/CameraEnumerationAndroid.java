// Stand-in for WebRTC's org.webrtc.CameraEnumerationAndroid: camera capture formats.
package org.webrtc;

import java.util.List;

public class CameraEnumerationAndroid {
    public static class CaptureFormat {
        public final int width, height;
        public final FramerateRange framerate;

        public CaptureFormat(int width, int height, int maxFps) {
            this.width = width;
            this.height = height;
            // WebRTC's constructors take the range; here maxFps sets it, in thousandths, half to
            // full: 30 gives 15000 to 30000.
            this.framerate = new FramerateRange(maxFps * 1000 / 2, maxFps * 1000);
        }

        @Override
        public String toString() {
            return width + "x" + height + "@[" + framerate.min + ":" + framerate.max + "]";
        }

        public static class FramerateRange {
            public final int min, max;

            public FramerateRange(int min, int max) {
                this.min = min;
                this.max = max;
            }
        }
    }

    /** The size nearest to the one asked for (smallest sum of width and height differences). */
    public static Size getClosestSupportedSize(List<Size> sizes, int width, int height) {
        Size best = sizes.get(0);
        for (Size s : sizes) {
            if (Math.abs(s.width - width) + Math.abs(s.height - height) < Math.abs(best.width - width) + Math.abs(best.height - height)) {
                best = s;
            }
        }
        return best;
    }
}
