// Stand-in for WebRTC's org.webrtc.PeerConnectionFactory (the media engine).
package org.webrtc;

import java.util.List;

public class PeerConnectionFactory {
    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack();
    }

    /**
     * Ids and sources are ignored; WebRTC binds each track to its source.
     */
    public VideoTrack createVideoTrack(String id, VideoSource source) {
        return new VideoTrack();
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource();
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public PeerConnection createPeerConnection(List<PeerConnection.IceServer> iceServers) {
        return new PeerConnection(iceServers);
    }
}
