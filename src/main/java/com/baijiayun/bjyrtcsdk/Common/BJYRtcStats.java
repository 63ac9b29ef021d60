/*
 * Groups per-connection statistics: PeerStats is an empty base type, and SubscriberStats adds
 * receive-side figures as public fields.
 */
package com.baijiayun.bjyrtcsdk.Common;

/**
 * Statistics of a peer connection.
 */
public class BJYRtcStats {
    public static class PeerStats {
    }

    public static class SubscriberStats extends PeerStats {
        public int audioOutputLevel;
        public double videoPacketsLostRateReceived, audioPacketsLostRateReceived;
        public int videoInterFrameDelayMax, videoBitrateReceived, audioBitrateReceived, videoFpsReceived, videoFpsOutput;
    }
}
