package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.VideoPlayer;

/**
 * A remote user's stream and the view that shows it.
 */
public class RemoteStream {
    public final String userId;
    private VideoPlayer renderer;

    public RemoteStream(String userId) {
        this.userId = userId;
    }

    public void updateVideoRenderer(VideoPlayer player, boolean mirror) {
        renderer = player;
    }

    public VideoPlayer getRenderer() {
        return renderer;
    }
}
