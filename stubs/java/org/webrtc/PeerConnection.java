// Stand-in for WebRTC's org.webrtc.PeerConnection (a peer connection: network + media engine): describes
// the offered tracks in an SDP text and keeps what the remote side sends.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class PeerConnection {
    public final List<IceServer> iceServers;
    public final List<String> remoteCandidates = new ArrayList<>();
    public String remoteDescription;
    public boolean closed;

    PeerConnection(List<IceServer> iceServers) {
        this.iceServers = new ArrayList<>(iceServers);
    }

    /**
     * WebRTC's createOffer is asynchronous and answers an SdpObserver; here the offer text returns
     * at once, one m= line per requested medium.
     */
    public String createOffer(boolean audio, boolean video) {
        return "v=0\r\n" + (audio ? "m=audio 9 UDP/TLS/RTP/SAVPF 111\r\n" : "") + (video ? "m=video 9 UDP/TLS/RTP/SAVPF 96\r\n" : "");
    }

    public void setRemoteDescription(String sdp) {
        remoteDescription = sdp;
    }

    public void addIceCandidate(String candidate) {
        remoteCandidates.add(candidate);
    }

    public void close() {
        closed = true;
    }

    public static class IceServer {
        public final String url;

        IceServer(String url) {
            this.url = url;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;

            Builder(String url) {
                this.url = url;
            }

            public IceServer createIceServer() {
                return new IceServer(url);
            }
        }
    }
}
