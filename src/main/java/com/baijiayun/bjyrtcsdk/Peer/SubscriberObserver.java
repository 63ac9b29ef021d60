/*
 * Callbacks through which a subscriber hands its offer and ICE candidates to its session and
 * reports errors, statistics, stream readiness, closing, switch counts and video freezes.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;

import org.json.JSONObject;

/**
 * What a subscriber reports to its session.
 */
public interface SubscriberObserver {
    void offer(JSONObject payload);

    void iceCandidate(JSONObject iceCandidate);

    void errors(Errors errors);

    void onRemoteStreamStats(BJYRtcStats.PeerStats stats);

    /**
     * Subscriber.receive calls onStreamAvailable first, with the same stream.
     */
    void onRemoteStreamReady(String uid, RemoteStream remoteStream);

    void onStreamAvailable(String uid, RemoteStream stream);

    void close();

    void onSetSwitchCount(int count, String uid);

    void onVideoFreeze(String uid, String server);
}
