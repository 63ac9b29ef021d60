/*
 * Callbacks that an SFU session makes to the code using it. They report connection and
 * authentication changes, errors, and publish and subscribe results per user and session type.
 * They also report media figures: speaker volumes, network quality, stream loss and per-peer
 * stats. The interface itself fixes no order among the calls.
 */
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

import java.util.HashMap;

/**
 * What an SFU session reports to its user.
 */
public interface SFUSessionObserver {
    void connected();

    void disconnected();

    void authenticated();

    void error(Errors error);

    void published(Enums.BJYSessionType type, String uid);

    void unpublished(Enums.BJYSessionType type, String uid);

    void subscribed(Enums.BJYSessionType type, String uid);

    void unsubscribed(Enums.BJYSessionType type, String uid);

    void onAudioVolumeIndication(HashMap<String, String> speakers);

    /**
     * Audio and video quality come as two separate ints for the one user.
     */
    void onNetworkQuality(String uid, int audioQuality, int videoQuality);

    void onRemoteStreamLost(String uid, double videoLost, double audioLost);

    void onRemoteStreamStats(String uid, Enums.BJYSessionType type, BJYRtcStats.PeerStats stats);

    /**
     * Hands over the RemoteStream object for that user and session type.
     */
    void onSubStreamAvailable(String uid, RemoteStream stream, Enums.BJYSessionType type);
}
