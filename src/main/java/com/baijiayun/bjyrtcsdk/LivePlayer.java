/*
 * Holds the media objects that peers and streams take from it: one connection factory, one GL
 * context, a single-thread executor for background work and a handler on the main thread. The
 * local stream is created on first request and reused afterwards. Video levels index a fixed
 * bitrate table.
 */
package com.baijiayun.bjyrtcsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.VideoLevelInfo;
import com.baijiayun.bjyrtcsdk.Stream.LocalStream;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.EglBase;
import org.webrtc.PeerConnectionFactory;

/**
 * Host of the media engine: its factory, GL context, worker thread and local stream.
 */
public class LivePlayer {
    /** Highest bitrate (kbps) of each video level. */
    private static final int[] MAX_BITRATES = {300, 600, 1000, 1500};

    private final Context context;
    private final PeerConnectionFactory factory = new PeerConnectionFactory();
    private final EglBase.Context eglBaseCtx = new EglBase.Context();
    /**
     * One thread, so tasks given through getExecutor run one at a time in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    /**
     * Posts work to the main looper, where view changes must run.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private LocalStream localStream;
    private int videoLevel;
    private boolean disposing;

    public LivePlayer(Context context) {
        this.context = context;
    }

    public void setVideoLevel(int level) {
        videoLevel = level;
    }

    /**
     * Levels 0 to 3 map to 300, 600, 1000 and 1500 kbps. For example, level 2 gives 1000, while -1
     * or 4 give null.
     */
    public VideoLevelInfo getVideoLevelInfo(int level) {
        return level >= 0 && level < MAX_BITRATES.length ? new VideoLevelInfo(MAX_BITRATES[level]) : null;
    }

    /**
     * Synchronized so that concurrent first calls create only one stream. The stream is built with
     * fixed arguments, 640×480 and the front camera among them, and later calls return that same
     * instance.
     */
    public synchronized LocalStream getLocalStream() {
        if (localStream == null) {
            localStream = new LocalStream(this, true, true, 15, 640, 480, Enums.CameraFacing.FRONT);
        }
        return localStream;
    }

    public boolean isDisposing() {
        return disposing;
    }

    public Executor getExecutor() {
        return executor;
    }

    public Handler getMainHandler() {
        return mainHandler;
    }

    public Context getContext() {
        return context;
    }

    public PeerConnectionFactory getPeerConnectionFactory() {
        return factory;
    }

    public EglBase.Context getEglBaseCtx() {
        return eglBaseCtx;
    }

    /**
     * Copies a camera capture format's width, height and frame-rate range.
     */
    public static class RTCCaptureFormat {
        public final int width, height;
        public final CameraEnumerationAndroid.CaptureFormat.FramerateRange framerate;

        public RTCCaptureFormat(CameraEnumerationAndroid.CaptureFormat format) {
            width = format.width;
            height = format.height;
            framerate = format.framerate;
        }
    }
}
