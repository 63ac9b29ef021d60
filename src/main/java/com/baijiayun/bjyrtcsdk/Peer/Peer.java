/*
 * Wraps one peer connection built from the PeerParameters it is given. The constructor takes the
 * factory from the parameters' LivePlayer and creates the connection with the listed ICE servers.
 * Remote ICE candidates arrive as JSON and are passed on as text, and close ends the connection.
 * Publisher and Subscriber extend it and use the parameters and connection through protected
 * fields.
 */
package com.baijiayun.bjyrtcsdk.Peer;

import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.SFUSessionOptions;

import java.util.List;

import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * One WebRTC peer connection to the media server, for a published or a subscribed stream.
 */
public class Peer {
    protected final PeerParameters params;
    protected final PeerConnection peerConnection;
    protected SFUSessionOptions options;
    protected boolean statsReport;

    /**
     * Package-private, so only classes in this package, such as Publisher and Subscriber,
     * construct it.
     */
    Peer(PeerParameters params) {
        this.params = params;
        // params.livePlayer must be non-null here, since its factory creates the connection.
        peerConnection = params.livePlayer.getPeerConnectionFactory().createPeerConnection(params.iceServers);
    }

    public PeerParameters getPeerParameters() {
        return params;
    }

    public void enableStatsReport(boolean enable) {
        statsReport = enable;
    }

    public void setSFUSessionOptions(SFUSessionOptions options) {
        this.options = options;
    }

    /**
     * The whole candidate object goes to the connection as its JSON text.
     */
    public void addRemoteICECandidate(JSONObject candidate) {
        peerConnection.addIceCandidate(candidate.toString());
    }

    public void close() {
        peerConnection.close();
    }

    /**
     * Fixed at construction; every field is final, and only userId is visible outside the package.
     */
    public static class PeerParameters {
        public final String userId;
        final JSONObject sdp;
        final List<PeerConnection.IceServer> iceServers;
        final boolean loopback;
        final boolean audio;
        final boolean video;
        final boolean isCameraMasterSession;
        final LivePlayer livePlayer;

        public PeerParameters(String userId, JSONObject sdp, List<PeerConnection.IceServer> iceServers, boolean loopback,
                              boolean audio, boolean video, boolean isCameraMasterSession, LivePlayer livePlayer) {
            this.userId = userId;
            this.sdp = sdp;
            this.iceServers = iceServers;
            this.loopback = loopback;
            this.audio = audio;
            this.video = video;
            this.isCameraMasterSession = isCameraMasterSession;
            this.livePlayer = livePlayer;
        }
    }
}
