// Stand-in for WebRTC's org.webrtc.MediaStream: the tracks of one stream.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public void dispose() {
        // Only drops tracks; WebRTC's dispose also disposes each.
        audioTracks.clear();
        videoTracks.clear();
    }
}
