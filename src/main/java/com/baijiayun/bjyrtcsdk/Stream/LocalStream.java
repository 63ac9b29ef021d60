/*
 * Builds the local camera and microphone stream on WebRTC. It picks a camera by facing, collects
 * and orders that camera's capture formats, creates video and audio sources, and wraps them in a
 * media stream whose tracks start disabled. init runs a small state machine (INIT or CLOSED, then
 * CREATING, then CREATED); once CREATED it rebuilds the media stream if it is not alive and starts
 * capture. Capture start, capture stop and camera switching run on the LivePlayer executor.
 * dispose releases the sources, the capturer and the texture helper and returns the state to
 * CLOSED.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.LivePlayer;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.webrtc.AudioSource;
import org.webrtc.Camera1Enumerator;
import org.webrtc.Camera2Capturer;
import org.webrtc.Camera2Enumerator;
import org.webrtc.CameraEnumerationAndroid;
import org.webrtc.CameraEnumerator;
import org.webrtc.CameraVideoCapturer;
import org.webrtc.MediaConstraints;
import org.webrtc.Size;
import org.webrtc.SurfaceTextureHelper;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoSource;

public class LocalStream extends com.baijiayun.bjyrtcsdk.Stream.AbstractStream {
    private static final String TAG = "bjyrtc-BJYLocalStream";

    private AudioSource mAudioSource;
    private VideoSource mVideoSource;
    /**
     * createCameraCapturer fills this with one entry per format of the chosen camera, and
     * createVideoCaptureInternal then removes duplicates and sorts it by area; getSupportedFormats
     * hands out this same instance.
     */
    private Vector<com.baijiayun.bjyrtcsdk.LivePlayer.RTCCaptureFormat> formatList = new SupportedFormatList(this);
    /**
     * Holds the width and height of each formatList entry in the same order; startVideoSource
     * picks the closest supported capture size from it.
     */
    private List<Size> cameraSize = new ArrayList<>();

    CameraEnumerator mCameraEnumerator;
    private VideoCapturer mVideoCapture;

    private static final String AUDIO_TRACK_ID = "RTCatAudio";
    private static final String VIDEO_TRACK_ID = "RTCatVideo";
    private static final String AUDIO_ECHO_CANCELLATION_CONSTRAINT = "googEchoCancellation";
    private static final String AUDIO_AUTO_GAIN_CONTROL_CONSTRAINT = "googAutoGainControl";
    private static final String AUDIO_HIGH_PASS_FILTER_CONSTRAINT = "googHighpassFilter";
    private static final String AUDIO_NOISE_SUPPRESSION_CONSTRAINT = "googNoiseSuppression";
    private static final int VIDEO_FPS_DEFAULT  = 15;
    private static final int MAX_VIDEO_WIDTH = 1920;
    private static final int MAX_VIDEO_HEIGHT = 1080;
    /**
     * startVideoSource sets this and stopVideoSource clears it, both on the executor, and dispose
     * also clears it; while it is true, further startVideoSource calls return early.
     */
    private boolean mIsVideoCapturing = false;

    /**
     * These hold the requested capture parameters from the constructor; changeCapture overwrites
     * them, and startVideoSource reads them each time it starts capture.
     */
    private int mFps;
    private int mWidth;
    private int mHeight;
    private Enums.CameraFacing mFacing;
    /**
     * init and dispose drive this state: INIT or CLOSED means nothing is built, CREATING means
     * initLocalStreamInternal is running, and CREATED means the capturer and sources exist.
     */
    private STREAM_STATE mState = STREAM_STATE.INIT;
    private SurfaceTextureHelper surfaceTextureHelper;

    public LocalStream(LivePlayer rtcPlayer, boolean capture_audio, boolean capture_video,
                       int fps, int cap_width, int cap_height, Enums.CameraFacing facing) {
        super(rtcPlayer, null);
        this.mFps = fps;
        this.mWidth = cap_width;
        this.mHeight = cap_height;
        this.mFacing = facing;

        LogUtil.v(TAG, "ctor" + Util.getThreadInfo());
        LogUtil.i(TAG, "Initial camera params: " + mWidth + "x" + mHeight + ","
                + mFps + "fps, facing:" + mFacing);
    }

    /**
     * Takes the first device whose facing matches mFacing and falls back to the first device when
     * none matches or only one exists, so deviceNames must not be empty; initLocalStreamInternal
     * checks that first. It also appends the chosen device's formats to formatList.
     */
    private VideoCapturer createCameraCapturer(CameraEnumerator enumerator) {
        final String[] deviceNames = enumerator.getDeviceNames();
        String cameraDeviceName = null;
        for (String name : deviceNames) {
            if ((mFacing == Enums.CameraFacing.FRONT && enumerator.isFrontFacing(name)) ||
                    (mFacing == Enums.CameraFacing.BACK && enumerator.isBackFacing(name))) {
                cameraDeviceName = name;
                break;
            }
        }
        if (deviceNames.length <= 1 || cameraDeviceName == null) {
            // use any one of camera device if not found specified facing or got only one device
            cameraDeviceName = deviceNames[0];
        }

        LogUtil.i(TAG, "Using camera: " + cameraDeviceName);
        CameraVideoCapturer videoCapturer = enumerator.createCapturer(cameraDeviceName,
                new CameraEventHandler(this));

        // print support capture formats
        for (CameraEnumerationAndroid.CaptureFormat f : enumerator.getSupportedFormats(cameraDeviceName)) {
            LogUtil.i(TAG, "Found supported formats: " + f.toString());
            formatList.add(new LivePlayer.RTCCaptureFormat(f));
        }

        if (videoCapturer instanceof Camera2Capturer) {
            LogUtil.i(TAG, "Create new camera 2 capturer");
            ((Camera2Capturer) videoCapturer).a(1);
        }
        return videoCapturer;
    }

    /**
     * Uses Camera2 when the context supports it and Camera1 otherwise; callers create the
     * enumerator lazily whenever mCameraEnumerator is null.
     */
    private void createCameraEnumeratorInternal() {
        if (Camera2Enumerator.isSupported(mLivePlayer.getContext())) {
            mCameraEnumerator = new Camera2Enumerator(mLivePlayer.getContext());
            LogUtil.i(TAG, "Support Camera2 API.");
        } else {
            mCameraEnumerator = new Camera1Enumerator(true);
            LogUtil.i(TAG, "Does not support Camera2 API, use Camera1 instead");
        }
    }

    /**
     * The order matters: creating the capturer is what fills formatList, and duplicates are
     * removed before sorting so that cameraSize is built from the final ordered list.
     */
    private VideoCapturer createVideoCaptureInternal() {
        mVideoCapture = createCameraCapturer(mCameraEnumerator);
        removeRepeat();
        sortFormatList();
        formatCameraSize(formatList);
        return mVideoCapture;
    }

    /**
     * Rebuilds the media stream from the current sources under a lock. Both tracks start disabled,
     * and init later enables audio through setAudioEnabled. With no video source, an audio-only
     * stream is still marked alive.
     */
    private boolean ensureLocalMediaStreamReady() {
        synchronized (this) {
            // The previous stream is closed before a new one replaces mMediaStream.
            closeMediaStream();
            if (mLivePlayer == null || mLivePlayer.getPeerConnectionFactory() == null) {
                LogUtil.w(TAG, "LivePlayer or PeerConnectionFactory is null, " +
                        "cannot create media stream etc.");
                return false;
            }

            mMediaStream = mLivePlayer.getPeerConnectionFactory().createLocalMediaStream("ARDAMS");
            if (mAudioSource != null) {
                mAudioTrack = mLivePlayer.getPeerConnectionFactory().createAudioTrack(AUDIO_TRACK_ID, mAudioSource);
                mAudioTrack.setEnabled(false);
                mMediaStream.addTrack(mAudioTrack);
            } else {
                LogUtil.w(TAG, "audio track source is null, cannot create media stream");
            }

            if (mVideoSource != null) {
                mVideoTrack = mLivePlayer.getPeerConnectionFactory().createVideoTrack(VIDEO_TRACK_ID, mVideoSource);
                if (mVideoTrack != null) {
                    mVideoTrack.setEnabled(false);
                    mMediaStream.addTrack(mVideoTrack);
                    // Now MediaStream in LocalStream and LocalStream is alive
                    setMediaStreamAlive(true);
                } else {
                    LogUtil.w(TAG, "ensureLocalMediaStreamReady::Failed to create video track. big error.");
                    // This branch does not mark the stream alive.
                    reportError(Errors.E11008);
                }
            } else {
                LogUtil.v(TAG, "Video source is null. only audio stream exist, why?");
                setMediaStreamAlive(true);
            }

            return isMediaStreamAlive();
        }
    }

    /**
     * Each call appends one Size per format and does not replace earlier ones; for example,
     * formats 640x480 and 1280x720 add two sizes in that order.
     */
    private List<Size> formatCameraSize(Vector<com.baijiayun.bjyrtcsdk.LivePlayer.RTCCaptureFormat> formatList) {
        if (formatList != null) {
            for (int i=0; i<formatList.size(); i++) {
                Size current = new Size(0, 0);
                com.baijiayun.bjyrtcsdk.LivePlayer.RTCCaptureFormat formatCamera= formatList.get(i);
                current.width = formatCamera.width;
                current.height = formatCamera.height;

                LogUtil.v(TAG, "Camera size: [" + current.width + "x" + current.height + "], " +
                        "framerate range:[" + formatCamera.framerate.min + "~" +
                        formatCamera.framerate.max + "]");

                cameraSize.add(current);
            }
        }
        return cameraSize;
    }

    /**
     * Creates the enumerator on first use, so switchCameraInternal can call this before init has
     * run.
     */
    private int getCameraCount() {
        if (mCameraEnumerator == null) {
            createCameraEnumeratorInternal();
        }
        return mCameraEnumerator.getDeviceNames().length;
    }

    /**
     * Builds everything in order: the enumerator, a camera check (E11004 when there is none), the
     * capturer with its formats, then a factory check that disposes the capturer again on failure.
     * The capturer is initialized with the video source's observer so that its frames go to that
     * source. Any exception returns false and keeps whatever was already created.
     */
    private boolean initLocalStreamInternal() {
        LogUtil.v(TAG, "LocalStream initLocalStreamInternal in");
        if (mCameraEnumerator == null)
            createCameraEnumeratorInternal();

        if (mCameraEnumerator.getDeviceNames().length == 0) {
            LogUtil.e(TAG, "##### Not found camera, cannot initialize local stream");
            reportError(Errors.E11004);
            return false;
        }

        try {
            mVideoCapture = createVideoCaptureInternal();
            if (mVideoCapture == null) {
                LogUtil.e(TAG, "##### Failed to create video capture!");
                return false;
            }

            if (mLivePlayer.getPeerConnectionFactory() == null) {
                LogUtil.e(TAG, "Null peer connection factory, cannot initialize local stream");
                mVideoCapture.dispose();
                mVideoCapture = null;
                return false;
            }

            // The texture helper gets its own capture thread and shares the LivePlayer's EGL
            // context; the capturer must be initialized with it before startCapture.
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", mLivePlayer.getEglBaseCtx());
            mVideoSource = mLivePlayer.getPeerConnectionFactory().createVideoSource(mVideoCapture.isScreencast());
            mVideoCapture.initialize(surfaceTextureHelper, mLivePlayer.getContext(), mVideoSource.getCapturerObserver());

            // Only echo cancellation and noise suppression are set as mandatory audio constraints.
            MediaConstraints audioConstraints = new MediaConstraints();
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                    AUDIO_ECHO_CANCELLATION_CONSTRAINT, "true"));
            audioConstraints.mandatory.add(new MediaConstraints.KeyValuePair(
                    AUDIO_NOISE_SUPPRESSION_CONSTRAINT, "true")
            );
            mAudioSource = mLivePlayer.getPeerConnectionFactory().createAudioSource(audioConstraints);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    // Camera may report same size of supported formats,
    // we should remove repeated format
    private void removeRepeat() {
        // Treats WxH and its rotation HxW as the same size and keeps the earlier entry. After each
        // removal the method recurses, which rescans the list from the start. Example: [640x480,
        // 1280x720, 480x640] becomes [640x480, 1280x720].
        int i = 0;
        while (i < formatList.size()){
            int j = i+1;
            while (j < formatList.size()) {
                if (((formatList.get(i).width == formatList.get(j).width
                        && formatList.get(i).height == formatList.get(j).height)
                        || (formatList.get(i).width == formatList.get(j).height
                        && formatList.get(i).height == formatList.get(j).width))) {
                    formatList.remove(j);
                    removeRepeat();
                }
                j++;
            }
            i++;
        }
    }

    /**
     * remove formats larger than the maximum video size
     */
    private void removeToBig() {
        // Drops any format wider than 1920 or taller than 1080 and recurses after each removal to
        // rescan; 1920x1080 stays and 3840x2160 goes.
        int i = 0;
        while (i < formatList.size()) {
            if (formatList.get(i).width > MAX_VIDEO_WIDTH || formatList.get(i).height > MAX_VIDEO_HEIGHT) {
                formatList.remove(i);
                removeToBig();
            }
            i++;
        }
    }

    /**
     * sort the format to little -> big
     */
    private void sortFormatList() {
        // Exchange sort by pixel count, smallest first: 1280x720 (921600 pixels) ends up before
        // 1920x1080 (2073600 pixels).
        int i = 0;
        while (i < formatList.size()) {
            int j = i+1;
            while (j < formatList.size()) {
                if ((formatList.get(i).width*formatList.get(i).height) > (formatList.get(j).width*formatList.get(j).height)) {
                    com.baijiayun.bjyrtcsdk.LivePlayer.RTCCaptureFormat temp = formatList.get(i);
                    formatList.set(i, formatList.get(j));
                    formatList.set(j, temp);
                }
                j++;
            }
            i++;
        }
    }

    /**
     * Only one observer is kept; a later call replaces the earlier one, and dispose clears it.
     */
    public void addObserver(LocalStreamObserver observer) {
        this.observer = observer;
    }

    /**
     * CREATED: re-ensures the stream, restarts capture and applies capture_audio. INIT or CLOSED:
     * builds capturer and sources, then goes on as CREATED, or falls back to INIT on failure.
     * CREATING: does nothing and returns true.
     */
    public boolean init(boolean capture_audio) {

        LogUtil.v(TAG, "Current LocalStream state: " + mState);
        if (mState == STREAM_STATE.CREATED) {
            LogUtil.w(TAG, "### Local Stream has been created, ensure MediaStream alive and start video capture");
            // The stream is rebuilt only when it is not alive, for example after unpublished.
            if (!isMediaStreamAlive()) {
                LogUtil.w(TAG, "### Local stream MediaStream not alive, create it.");
                if (!ensureLocalMediaStreamReady()) {
                    LogUtil.e(TAG, "ensureLocalMediaStreamReady return false");
                    return false;
                }
            }
            startVideoSource();
            setAudioEnabled(capture_audio);
        } else if (mState == STREAM_STATE.INIT || mState == STREAM_STATE.CLOSED) {
            LogUtil.v(TAG, "Local stream has not been created, create it");
            mState = STREAM_STATE.CREATING;
            if (!initLocalStreamInternal()) {
                mState = STREAM_STATE.INIT;
                return false;
            }
            mState = STREAM_STATE.CREATED;
            // The recursive call takes the CREATED branch, so the first init both builds and
            // starts the stream; if that step fails, false is returned while the state stays
            // CREATED.
            return init(capture_audio);
        }
        return true;
    }

    /**
     * Does nothing with one camera or no capturer, and only a CameraVideoCapturer can switch. The
     * handler reports the result: success notifies the observer, while failure notifies it and
     * also reports E11005 with the message.
     */
    final void switchCameraInternal() {
        if (getCameraCount() <= 1)
            return;
        if (mVideoCapture == null)
            return;
        if (mVideoCapture instanceof CameraVideoCapturer) {
            CameraVideoCapturer vc = (CameraVideoCapturer) mVideoCapture;
            vc.switchCamera(new CameraVideoCapturer.CameraSwitchHandler() {
                @Override
                public void onCameraSwitchDone(boolean b) {
                    if (observer != null) {
                        observer.onLocalStreamCameraSwitchDone();
                    }
                }

                @Override
                public void onCameraSwitchError(String s) {
                    if (observer != null) {
                        observer.onLocalStreamCameraSwitchError(s);
                    }
                    reportError(Errors.E11005, s);
                }
            });
        }
    }

    public void switchCamera() {
        // The switch runs on the LivePlayer executor, not on the caller's thread.
        mLivePlayer.getExecutor().execute(() -> {
            switchCameraInternal();
        });
    }

    public boolean isVideoCapturing() {
        // True only while capture has been started and the media stream is still alive, so
        // unpublished alone makes this false.
        return mIsVideoCapturing && isMediaStreamAlive();
    }

    /**
     * Returns early when capture is already running or there is no video source. When supported
     * sizes are known and both requested dimensions are nonzero, the closest supported size
     * replaces the request; for example, asking for 1280x720 with 640x480 and 1280x720 supported
     * starts at 1280x720. If either dimension is zero, the requested values go to startCapture
     * unchanged.
     */
    public void startVideoSource() {
        mLivePlayer.getExecutor().execute(() -> {
            LogUtil.v(TAG, "### startVideoSource in, is_capturing:" + mIsVideoCapturing);

            if (mIsVideoCapturing || mVideoSource == null) {
                return;
            }

            Size size = new Size(mWidth, mHeight);
            if (cameraSize != null && cameraSize.size() > 0
                    && mWidth != 0 && mHeight != 0) {
                size = CameraEnumerationAndroid.getClosestSupportedSize(cameraSize, mWidth, mHeight);
            }

            LogUtil.v(TAG, "startVideoSource()::StartVideoCapture(), startCapture with [" +
                    size.width +"x" + size.height + "," + mFps + "]");

            if (mVideoCapture != null) {
                mVideoCapture.startCapture(size.width, size.height, mFps);
            }
            mIsVideoCapturing = true;
        });
    }

    /**
     * Runs on the executor and only when a video source exists; an interruption while stopping is
     * rethrown unchecked and leaves mIsVideoCapturing set.
     */
    public void stopVideoSource() {
        mLivePlayer.getExecutor().execute(() -> {
            if (mVideoSource != null) {
                try {
                    LogUtil.v(TAG, "stopVideoSource()::stopCapture()");
                    if (mVideoCapture != null) {
                        mVideoCapture.stopCapture();
                    }
                    mIsVideoCapturing = false;
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
        });
    }

    /**
     * Applies the new format on the caller's thread and stores it only when a capturer exists, so
     * a later startVideoSource starts with these values.
     */
    public void changeCapture(int width, int height, int fps) {
        if (mVideoCapture != null) {
            mVideoCapture.changeCaptureFormat(width, height, fps);
            mWidth = width;
            mHeight = height;
            mFps = fps;
        }
    }

    /**
     * Drops the stream and track references without disposing them and marks the stream not alive,
     * so the next init builds a fresh stream from the same sources.
     */
    public void unpublished() {
        mMediaStream = null;
        mVideoTrack = null;
        mAudioTrack = null;
        setMediaStreamAlive(false);
    }

    /**
     * Releases, in order, the audio source, the capturer (stop, then dispose), the video source
     * and the texture helper, then sets CLOSED so that init rebuilds everything. The capturer is
     * stopped and disposed only when a video source exists. Clearing the enumerator means the next
     * use creates a new one.
     */
    public void dispose() {
        observer = null;
        mCameraEnumerator = null;

        if (mAudioSource != null) {
            mAudioSource.dispose();
            mAudioSource = null;
        }
        if (mVideoSource != null) {
            if (mVideoCapture != null) {
                try {
                    LogUtil.v(TAG, "--== StopCapture");
                    mVideoCapture.stopCapture();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                mIsVideoCapturing = false;
                mVideoCapture.dispose();
                mVideoCapture = null;
            }

            setMediaStreamAlive(false);
            mVideoSource.dispose();
            mVideoSource = null;
        }
        if (surfaceTextureHelper != null) {
            surfaceTextureHelper.dispose();
            surfaceTextureHelper = null;
        }

        mState = STREAM_STATE.CLOSED;
        LogUtil.v(TAG, "--== Dispose local stream done");
    }

    /**
     * Returns formatList itself, not a copy.
     */
    public List<LivePlayer.RTCCaptureFormat> getSupportedFormats() {
        return formatList;
    }

}
