/*
 * Publishes the device screen as a video-only stream. The app stores the system screen-capture
 * result through setMediaProjectionPermissionResult, and init uses it to create a
 * ScreenCapturerAndroid that feeds a screencast video source. Once the state is CREATED, init
 * builds the media stream and starts capture at the real display size. The state runs from INIT or
 * CLOSED through CREATING to CREATED, and dispose tears things down and sets CLOSED again.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Util.Util;

import org.webrtc.ScreenCapturerAndroid;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoSource;

public class ScreenStream extends AbstractStream {

    private static final String TAG = "bjyrtc-ScreenStream";

    private VideoSource mVideoSource;

    private ScreenCapturerAndroid mCapture;
    /**
     * These are static, so one stored permission result is shared by every ScreenStream instance
     * and is kept after dispose.
     */
    private static Intent mediaProjectionPermissionResultData;
    private static int mediaProjectionPermissionResultCode;

    private static final String VIDEO_TRACK_ID = "BJYSCREENv0";

    private STREAM_STATE mState = STREAM_STATE.INIT;
    private SurfaceTextureHelper surfaceTextureHelper;
    private boolean mCapturing;

    /**
     * Keeps the result of the system's screen-capture dialog, as the app's onActivityResult gets it.
     */
    public static void setMediaProjectionPermissionResult(int resultCode, Intent data) {
        mediaProjectionPermissionResultCode = resultCode;
        mediaProjectionPermissionResultData = data;
    }

    public  ScreenStream(LivePlayer rtcPlayer) {
        super(rtcPlayer, null);
        Log.v(TAG, "ctor" + Util.getThreadInfo());
    }

    /**
     * Closes any earlier stream and builds a new one around the video source. With no factory or
     * no source it returns without a stream. If the track cannot be created it reports E11008 but
     * still marks the stream alive.
     */
    private void ensureLocalMediaStreamReady() {
        synchronized (this) {
            closeMediaStream();
            if (mLivePlayer == null || mLivePlayer.getPeerConnectionFactory() == null) {
                Log.e(TAG, "LivePlayer or PeerConnectionFactory is null, " +
                        "cannot create media stream etc.");
                return;
            }

            if (mVideoSource == null) {
                Log.e(TAG, "Video source is null, cannot create video track");
                return;
            }

            mMediaStream = mLivePlayer.getPeerConnectionFactory().createLocalMediaStream("BJYSCREEN");

            if (mVideoSource != null) {
                mVideoTrack = mLivePlayer.getPeerConnectionFactory().createVideoTrack(VIDEO_TRACK_ID, mVideoSource);
                if (mVideoTrack != null) {
                    mMediaStream.addTrack(mVideoTrack);
                } else {
                    Log.w(TAG, "ensureLocalMediaStreamReady::Failed to create video track. big error.");
                    reportError(Errors.E11008);
                }
            }
            // Now MediaStream in ScreenStream and ScreenStream is alive
            setMediaStreamAlive(true);
        }
    }

    /**
     * getRealMetrics gives the full physical display size in pixels, including system bars, and
     * init passes that size to startCapture.
     */
    @TargetApi(17)
    private DisplayMetrics getDisplayMetrics() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager =
                (WindowManager) mLivePlayer.getContext().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * Reports E11009 unless the stored result code is RESULT_OK and the data is present. Otherwise
     * it creates the capturer from that data, a screencast video source and a texture helper,
     * initializes the capturer to feed the source, then sets CREATED and calls init to start
     * capture.
     */
    @TargetApi(21)
    private void initInternal() {
        if (mediaProjectionPermissionResultCode != Activity.RESULT_OK) {
            Log.e(TAG, "User didn't give permission to capture the screen.");
            reportError(Errors.E11009);
            return;
        }
        if (mediaProjectionPermissionResultData == null) {
            Log.e(TAG, "MediaProjectionPermissionResultData is null, " +
                    "cannot create screen capture object");
            reportError(Errors.E11009);
            return;
        }

        Log.v(TAG, "Screen stream has not been created, create it");
        mState = STREAM_STATE.CREATING;

        try {
            mCapture = new ScreenCapturerAndroid(mediaProjectionPermissionResultData,
                    new ScreenCaptureCallback(this));

            if (mLivePlayer == null || mLivePlayer.getPeerConnectionFactory() == null) {
                Log.e(TAG, "Null pointer object, cannot initialize screen stream");
                return;
            }

            surfaceTextureHelper = SurfaceTextureHelper.create("ScreenVideoCaptureThread",
                    mLivePlayer.getEglBaseCtx());
            mVideoSource = mLivePlayer.getPeerConnectionFactory().createVideoSource(true);
            mCapture.initialize(surfaceTextureHelper, mLivePlayer.getContext(),
                    mVideoSource.getCapturerObserver());
            mState = STREAM_STATE.CREATED;
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * INIT or CLOSED trigger creation, which goes on as CREATED: the stream gets its video track
     * and the screen capture starts.
     */
    public void init() {
        if (mState == STREAM_STATE.CREATED) {
            ensureLocalMediaStreamReady();
            DisplayMetrics metrics = getDisplayMetrics();
            // Capture uses the real display size and a fixed 30 fps; for example, a 1080x2340
            // display gives 1080x2340 frames.
            mCapture.startCapture(metrics.widthPixels, metrics.heightPixels, 30);
        } else if (mState == STREAM_STATE.INIT || mState == STREAM_STATE.CLOSED) {
            initInternal();
        }
    }

    /**
     * The capturer, source and texture helper are released only when a video source exists. The
     * media stream is closed and the state set to CLOSED in every case, so the next init rebuilds
     * the stream.
     */
    public void dispose() {
        if (mVideoSource != null) {
            mCapture.stopCapture();
            mCapture.dispose();
            mVideoSource.dispose();
            surfaceTextureHelper.dispose();
            mVideoSource = null;
        }
        closeMediaStream();
        mState = STREAM_STATE.CLOSED;
    }
}
