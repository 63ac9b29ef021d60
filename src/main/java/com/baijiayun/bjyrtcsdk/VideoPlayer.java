package com.baijiayun.bjyrtcsdk;

/**
 * A view that shows a remote stream.
 */
public class VideoPlayer {
}
