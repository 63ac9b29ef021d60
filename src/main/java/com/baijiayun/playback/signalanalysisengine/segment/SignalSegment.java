package com.baijiayun.playback.signalanalysisengine.segment;

import java.io.File;

/**
 * A file of signals that covers the play time from startOffset to endOffset (seconds).
 */
public class SignalSegment {
    public final int startOffset;
    public final int endOffset;
    public final File file;

    public SignalSegment(int startOffset, int endOffset, File file) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.file = file;
    }
}
