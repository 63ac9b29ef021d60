/*
 * Completes the publisher's offer in place with its type, stream properties and the bandwidth for
 * the session's current video level, then sends it as text over the session's socket.
 */
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Peer.PublisherObserver;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the publisher's offer to the signalling server with the tracks and bandwidth it publishes.
 */
class PublisherEventHandler implements PublisherObserver {
    final SFUSession session;
    final boolean audio;
    final boolean video;

    PublisherEventHandler(SFUSession session, boolean audio, boolean video) {
        this.session = session;
        this.audio = audio;
        this.video = video;
    }

    @Override
    public void offer(JSONObject offer) {
        try {
            offer.put("type", "publish");
            offer.put("stream_props", session.buildStreamProps(audio, video));
            offer.put("bandwidth", session.getBandwidth(session.mOptions.getVideoLevel()));
            // With no socket the offer is dropped without any error.
            if (session.mSocket != null) {
                session.mSocket.sendText(offer.toString());
            }
        } catch (JSONException e) {
            // A failed put is logged rather than thrown, and nothing is sent.
            LogUtil.e("bjyrtc-SFUSession", e.getMessage());
        }
    }
}
