package com.baijiayun.playback.viewmodel;

/**
 * The whiteboard shapes of a playback room.
 */
public interface ShapeVM {
    /** Hears the shapes. */
    interface LPShapeReceiverListener {
    }
}
