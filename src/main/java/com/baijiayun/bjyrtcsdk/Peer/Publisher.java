package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.Stream.LocalStream;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sends the local camera and microphone to the media server.
 */
public class Publisher extends Peer {
    public enum PUBLISH_STATE { UNPUBLISHED, PUBLISHING, PUBLISHED, UNPUBLISHING }

    private final LocalStream localStream;
    private PublisherObserver observer;
    private PUBLISH_STATE publishState = PUBLISH_STATE.UNPUBLISHED;

    public Publisher(PeerParameters params, LocalStream localStream) {
        super(params);
        this.localStream = localStream;
    }

    public void addObserver(PublisherObserver observer) {
        this.observer = observer;
    }

    /** Opens the local stream and offers its tracks; the server answers with pub-answer and pub-ready. */
    public void publish(boolean audio, boolean video) {
        publishState = PUBLISH_STATE.PUBLISHING;
        localStream.init(audio);
        try {
            observer.offer(new JSONObject().put("sdp", peerConnection.createOffer(audio, video)));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public PUBLISH_STATE getPublishState() {
        return publishState;
    }

    public void setPublishState(PUBLISH_STATE state) {
        publishState = state;
    }

    public void receivePubAnswer(JSONObject answer) {
        peerConnection.setRemoteDescription(answer.optString("sdp"));
    }

    public void receivePubReady() {
        publishState = PUBLISH_STATE.PUBLISHED;
    }

    public void unpublished() {
        publishState = PUBLISH_STATE.UNPUBLISHED;
        localStream.unpublished();
    }

    /** The bitrate range follows the options' video level; the stand-in connection sends at any rate. */
    public void updateBitrateRange() {
    }

    @Override
    public void close() {
        super.close();
        publishState = PUBLISH_STATE.UNPUBLISHED;
    }
}
