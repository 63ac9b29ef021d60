/*
 * Drives MockLiveRoom, which replays a recorded class alongside a video player, through offline
 * and online entry. A fake player records what the room sets up and keeps the listeners the room
 * registers. The test calls those listeners to push play status and time itself, and the room then
 * emits the signals whose offsets have been reached. Launch progress and room events go into
 * blocking queues. next() idles the Robolectric main looper while polling them, so callbacks
 * posted to the main thread get run. Online entry uses the local PlaybackServer for room data,
 * emoji and the signal file.
 */
package com.baijiayun.playback.mocklive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baijiayun.playback.PBRoom;
import com.baijiayun.playback.bean.PBRoomData;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;

import org.apache.commons.compress.archivers.tar.TarArchiveEntry;
import org.apache.commons.compress.archivers.tar.TarArchiveOutputStream;
import org.apache.commons.compress.compressors.gzip.GzipCompressorOutputStream;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.sdk.PlaybackServer;

@RunWith(RobolectricTestRunner.class)
public class MockLiveRoomTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Four signals at offsets 2 to 6: a teacher turning on video, an announcement, a chat message
     * of class 42 and a user count of 12.
     */
    static final String SIGNALS = "[{\"message_type\":\"media_publish\",\"offset_timestamp\":2,"
            + "\"user\":{\"user_id\":\"t1\",\"type\":\"Teacher\"},\"video_on\":true},"
            + "{\"message_type\":\"notice_change\",\"offset_timestamp\":4,\"content\":\"第一课\",\"link\":\"\"},"
            + "{\"message_type\":\"message_send\",\"class_id\":\"42\",\"content\":\"老师好\",\"offset_timestamp\":5},"
            + "{\"message_type\":\"user_count_change\",\"offset_timestamp\":6,\"user_count\":12}]";

    /** A player that remembers what the room asked of it and lets the test move its time. */
    static class Player implements IBJYVideoPlayer {
        /**
         * These are the listeners the room registers; the test calls them to play status changes
         * and time.
         */
        OnPlayingTimeChangeListener time;
        OnPlayerStatusChangeListener status;
        String localPath;
        /**
         * Set by whichever setup the room chooses: a local path offline, the room data online.
         */
        PBRoomData onlineItem;
        boolean played, released;

        public void addOnPlayingTimeChangeListener(OnPlayingTimeChangeListener l) { time = l; }
        public void addOnPlayerStatusChangeListener(OnPlayerStatusChangeListener l) { status = l; }
        public void addOnPlayerErrorListener(OnPlayerErrorListener l) { }
        public void addOnSeekCompleteListener(OnSeekCompleteListener l) { }
        public int getCurrentPosition() { return 0; }
        public void play() { played = true; }
        public void release() { released = true; }
        public void setupLocalVideoWithFilePath(String path) { localPath = path; }
        public void setupOnlineVideoWithVideoItem(PBRoomData item) { onlineItem = item; }
    }

    /**
     * Records each launch callback as text, with a step written as step/total.
     */
    static class Launch implements PBRoom.LPLaunchListener {
        final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();

        public void onLaunchSteps(int step, int total) { events.add(step + "/" + total); }
        public void onLaunchSuccess(PBRoom room) { events.add("success"); }
        public void onLaunchError(LPError error) { events.add("error " + error.getCode()); }
    }

    /**
     * Runs up to 300 rounds of pending main-looper tasks, waiting 20 ms for an item after each, so
     * it gives up after about six seconds; returns the first item that shows up.
     */
    private static Object next(LinkedBlockingQueue<?> queue) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Object got = queue.poll(20, TimeUnit.MILLISECONDS);
            if (got != null) {
                return got;
            }
        }
        throw new AssertionError("nothing came");
    }

    /**
     * The archive has entries at the root, and its expression.json holds one emoji with a remote
     * url.
     */
    private File archive() throws Exception {
        File file = tmp.newFile("pb.tar.gz");
        String[] entries = {"all.json", SIGNALS, "command.json", "[]", "expression/", "",
                "expression.json", "{\"data\":{\"expression\":[{\"key\":\"smile\",\"url\":\"http://img/smile.png\"}]}}", "ppt/p1.png", "png"};
        try (TarArchiveOutputStream out = new TarArchiveOutputStream(new GzipCompressorOutputStream(new FileOutputStream(file)))) {
            for (int i = 0; i < entries.length; i += 2) {
                byte[] data = entries[i + 1].getBytes(StandardCharsets.UTF_8);
                TarArchiveEntry entry = new TarArchiveEntry(entries[i]);
                entry.setSize(data.length);
                out.putArchiveEntry(entry);
                out.write(data);
                out.closeArchiveEntry();
            }
        }
        return file;
    }

    // Enters an offline playback from its archive, replays the class along the video, quits
    @Test
    public void offlinePlaybackReplaysSignalsWithVideo() throws Exception {
        MockLiveRoom room = new MockLiveRoom(RuntimeEnvironment.getApplication(), "/sdcard/class.mp4", archive().getPath());
        Player player = new Player();
        room.bindPlayer(player);
        Launch launch = new Launch();
        room.enterRoom(launch);
        // Offline entry reports three launch steps, then success.
        assertEquals("1/3", next(launch.events));
        assertEquals("2/3", next(launch.events));
        assertEquals("3/3", next(launch.events));
        assertEquals("success", next(launch.events));
        assertTrue(room.isPlayBackOffline());
        assertEquals("/sdcard/class.mp4", player.localPath);
        String emoji = room.getChatVM().getExpressions().get(0).url;
        // The emoji url is turned into a file url pointing into the unpacked expression folder.
        assertTrue(emoji, emoji.startsWith("file://") && emoji.endsWith("expression/smile.png"));
        File ppt = new File(room.tryLocalPPTFile().get("p1.png"));
        assertTrue(ppt.exists());
        // The teacher id expected here is a fixed value, not the user_id t1 from the media_publish
        // signal.
        assertEquals("-2147483647", room.getTeacherUser().getUserId());

        LinkedBlockingQueue<Object> seen = new LinkedBlockingQueue<>();
        room.getObservableOfVideoStatus().subscribe(seen::add);
        room.getObservableOfAnnouncementChange().subscribe(n -> seen.add(n.getContent()));
        room.getObservableOfUserNumberChange().subscribe(seen::add);
        player.time.onPlayingTimeChange(3, 100);
        // Time moves to 3 but nothing is emitted, since the player has not yet reported that it
        // started.
        assertTrue(seen.isEmpty());
        player.status.onStatusChange(PlayerStatus.STATE_STARTED);
        // Once started, time 7 passes offsets 2, 4, 5 and 6; the test expects the announcement,
        // then the user count, then the video state.
        player.time.onPlayingTimeChange(7, 100);
        assertEquals("第一课", next(seen));
        assertEquals(12, next(seen));
        assertEquals(true, next(seen));
        // With a new subscriber, requestAnnouncement yields the last announcement again, and that
        // copy is the next thing seen.
        room.getObservableOfAnnouncementChange().subscribe(n -> seen.add("again " + n.getContent()));
        room.requestAnnouncement();
        assertEquals("again 第一课", next(seen));

        // Quitting releases the player and deletes the unpacked slide files.
        room.quitRoom();
        assertTrue(player.released);
        assertFalse(ppt.exists());
    }

    // Enters an online playback by room id and token: room data, emoji (none in this class), signal
    // file, then plays
    @Test
    public void onlinePlaybackLoadsRoomAndPlays() throws Exception {
        try (PlaybackServer server = new PlaybackServer()) {
            // The server accepts room 9 only with token tk, and serves its signal file under the
            // name 9all.json.
            server.rooms.put("9", "tk");
            server.files.put("9all.json", SIGNALS);
            MockLiveRoom room = new MockLiveRoom(RuntimeEnvironment.getApplication(), 9L, "tk");
            Player player = new Player();
            room.bindPlayer(player);
            Launch launch = new Launch();
            room.enterRoom(launch);
            // Online entry takes four steps and ends with the player told to play.
            assertEquals("1/4", next(launch.events));
            assertEquals("2/4", next(launch.events));
            assertEquals("3/4", next(launch.events));
            assertEquals("4/4", next(launch.events));
            assertEquals("success", next(launch.events));
            assertTrue(player.played);
            // The room data handed to the player points at the downloaded signal file.
            assertTrue(player.onlineItem.signal.all.localFile.exists());
            assertTrue(room.getDefaultPicHost().endsWith("/img"));
            assertTrue(room.getChatVM().getExpressions().isEmpty());
            room.quitRoom();

            // A wrong token gets a 403 error; the first step may be reported before the error, so
            // any 1/4 entries are skipped.
            MockLiveRoom refused = new MockLiveRoom(RuntimeEnvironment.getApplication(), 9L, "wrong");
            refused.bindPlayer(new Player());
            Launch failed = new Launch();
            refused.enterRoom(failed);
            Object event = next(failed.events);
            while ("1/4".equals(event)) {
                event = next(failed.events);
            }
            assertEquals("error 403", event);
            refused.quitRoom();
        }
    }
}
