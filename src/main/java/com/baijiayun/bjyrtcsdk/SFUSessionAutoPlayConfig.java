package com.baijiayun.bjyrtcsdk;

/**
 * Auto-play of one remote user's stream: where it is shown and how many times it may move to
 * another media server when it freezes (-1: not set yet).
 */
class SFUSessionAutoPlayConfig {
    private VideoPlayer canvas;
    private String uid;
    private boolean is2Resubscribe;
    private boolean is2AutoPlay;
    private int count = -1;

    SFUSessionAutoPlayConfig() {
    }

    SFUSessionAutoPlayConfig(VideoPlayer canvas, String uid) {
        this.canvas = canvas;
        this.uid = uid;
    }

    void setCanvas(VideoPlayer canvas) {
        this.canvas = canvas;
    }

    VideoPlayer getCanvas() {
        return canvas;
    }

    void setIs2Resubscribe(boolean is2Resubscribe) {
        this.is2Resubscribe = is2Resubscribe;
    }

    boolean isIs2Resubscribe() {
        return is2Resubscribe;
    }

    void setIs2AutoPlay(boolean is2AutoPlay) {
        this.is2AutoPlay = is2AutoPlay;
    }

    boolean isIs2AutoPlay() {
        return is2AutoPlay;
    }

    void setCount(int count) {
        this.count = count;
    }

    int getCount() {
        return count;
    }

    void decreaseAutoSwitchCount() {
        count--;
    }

    void setLocalSubscriberID(String uid) {
        this.uid = uid;
    }

    void dispose() {
        canvas = null;
    }
}
