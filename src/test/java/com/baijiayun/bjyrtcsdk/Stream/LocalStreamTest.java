/*
 * Exercises LocalStream and ScreenStream under Robolectric with the player's worker executor. A
 * test calls a stream method, drains the executor so the queued work has run, then checks capture
 * state. The camera test walks through open, format list, switch, stop, format change, restart,
 * dispose and reopen. Another test empties the static camera list. The screen test feeds the
 * capture dialog's result through an activity into ScreenStream.
 */
package com.baijiayun.bjyrtcsdk.Stream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.projection.MediaProjectionManager;

import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.LivePlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.webrtc.Camera1Enumerator;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class LocalStreamTest {
    private final LivePlayer player = new LivePlayer(RuntimeEnvironment.getApplication());
    /**
     * Camera1Enumerator.DEVICES is static and shared across tests, so the original list is saved
     * here and put back after each test.
     */
    private final String[] devices = Camera1Enumerator.DEVICES;

    @After
    public void tearDown() {
        Camera1Enumerator.DEVICES = devices;
    }

    /** Waits until the player's worker thread has run what was queued before. */
    private void drain() throws Exception {
        LinkedBlockingQueue<Boolean> done = new LinkedBlockingQueue<>();
        // Returns after 5 seconds even if the marker never ran. Nothing fails here; the assertions
        // that follow catch it.
        player.getExecutor().execute(() -> done.add(true));
        done.poll(5, TimeUnit.SECONDS);
    }

    // Opens the camera with its formats, captures, changes format, switches camera, stops and closes
    @Test
    public void opensCameraCapturesSwitchesAndCloses() throws Exception {
        LocalStream stream = new LocalStream(player, true, true, 15, 600, 460, Enums.CameraFacing.BACK);
        // init(true) reports success at once, but capture state is checked only after drain.
        assertTrue(stream.init(true));
        drain();
        assertTrue(stream.isMediaStreamAlive());
        assertTrue(stream.isVideoCapturing());
        List<LivePlayer.RTCCaptureFormat> formats = stream.getSupportedFormats();
        // Three formats come back, widths ordered from 320 at the first index to 1280 at the last.
        assertEquals(3, formats.size());
        assertEquals(320, formats.get(0).width);
        assertEquals(1280, formats.get(2).width);

        LinkedBlockingQueue<String> switched = new LinkedBlockingQueue<>();
        stream.addObserver(new LocalStreamObserver() {
            @Override
            public void onLocalStreamCameraSwitchDone() {
                switched.add("done");
            }

            @Override
            public void onLocalStreamCameraSwitchError(String error) {
                switched.add(error);
            }
        });
        stream.switchCamera();
        // poll gives null after 5 seconds, or the error string on failure; either fails against
        // "done".
        assertEquals("done", switched.poll(5, TimeUnit.SECONDS));

        stream.stopVideoSource();
        drain();
        assertFalse(stream.isVideoCapturing());
        // The format is changed while capture is stopped, and capture then restarts with it.
        stream.changeCapture(1280, 720, 30);
        stream.startVideoSource();
        drain();
        assertTrue(stream.isVideoCapturing());

        stream.dispose();
        assertFalse(stream.isVideoCapturing());
        // After dispose the same object opens again with init(false), and capture resumes.
        assertTrue(stream.init(false));
        drain();
        assertTrue(stream.isVideoCapturing());
    }

    // Error path: a device without a camera cannot open a local stream
    @Test
    public void noCameraRefusesToInit() {
        // With an empty device list, init returns false and no media stream is left alive.
        Camera1Enumerator.DEVICES = new String[0];
        LocalStream stream = new LocalStream(player, true, true, 15, 640, 480, Enums.CameraFacing.FRONT);
        assertFalse(stream.init(true));
        assertFalse(stream.isMediaStreamAlive());
    }

    /** An app screen that hands the capture dialog's answer to the SDK. */
    public static class ShareActivity extends Activity {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // The setter is static, so the result is kept for any ScreenStream that inits
            // afterwards.
            ScreenStream.setMediaProjectionPermissionResult(resultCode, data);
        }
    }

    // A screen stream starts once the capture dialog grants the permission; refused, it reports E11009
    @Test
    public void screenStreamNeedsCapturePermission() {
        ShareActivity activity = Robolectric.setupActivity(ShareActivity.class);
        Intent ask = activity.getSystemService(MediaProjectionManager.class).createScreenCaptureIntent();
        activity.startActivityForResult(ask, 1);
        // A cancelled result with no data makes the next init fail, and the first log line under
        // bjyrtc-Stream carries E11009.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_CANCELED, null);
        ScreenStream stream = new ScreenStream(player);
        stream.init();
        assertFalse(stream.isMediaStreamAlive());
        assertEquals("E11009: 没有屏幕录制权限", ShadowLog.getLogsForTag("bjyrtc-Stream").get(0).msg);

        activity.startActivityForResult(ask, 1);
        // An OK result replaces the earlier refusal, so init on the same stream now succeeds.
        shadowOf(activity).receiveResult(ask, Activity.RESULT_OK, new Intent());
        stream.init();
        assertTrue(stream.isMediaStreamAlive());
        stream.dispose();
        assertFalse(stream.isMediaStreamAlive());
    }
}
