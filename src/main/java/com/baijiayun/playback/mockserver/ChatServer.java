package com.baijiayun.playback.mockserver;

/**
 * The chat of a playback room.
 */
public interface ChatServer {
}
