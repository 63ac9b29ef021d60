package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives one remote user's stream from the media server.
 */
public class Subscriber extends Peer {
    private StreamParams streamParams;
    private Enums.BJYSessionType sessionType;
    private SubscriberObserver observer;

    public Subscriber(PeerParameters params) {
        super(params);
    }

    public void addStreamParams(StreamParams streamParams) {
        this.streamParams = streamParams;
    }

    public StreamParams getStreamParams() {
        return streamParams;
    }

    public void setSessionType(Enums.BJYSessionType sessionType) {
        this.sessionType = sessionType;
    }

    /** The observer gets the offer for the tracks asked for at once. */
    public void addObserver(SubscriberObserver observer) {
        this.observer = observer;
        try {
            observer.offer(new JSONObject().put("sdp", peerConnection.createOffer(params.audio, params.video)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void annoucedChanges(StreamParams params) {
        streamParams = params;
    }

    /** The server's answer: the stream is there and shown. */
    public void receive(JSONObject subAnswer) {
        peerConnection.setRemoteDescription(subAnswer.optString("sdp"));
        RemoteStream stream = new RemoteStream(params.userId);
        observer.onStreamAvailable(params.userId, stream);
        observer.onRemoteStreamReady(params.userId, stream);
    }

    /** Nothing is muted on the stand-in connection. */
    public void muteCheck() {
    }
}
