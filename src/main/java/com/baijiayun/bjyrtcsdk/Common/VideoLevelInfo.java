package com.baijiayun.bjyrtcsdk.Common;

/**
 * What a video level allows.
 */
public class VideoLevelInfo {
    public final int maxBitrate;

    public VideoLevelInfo(int maxBitrate) {
        this.maxBitrate = maxBitrate;
    }
}
