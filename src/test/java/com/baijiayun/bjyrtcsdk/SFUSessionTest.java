/*
 * Drives SFUSession against a local SfuServer over a real WebSocket under Robolectric, checking
 * both the signalling the server receives and the observer callbacks the session makes. Recorder
 * turns each callback into a line in a queue. expect idles the main looper while polling that
 * queue, so the tests assert the exact order in which events arrive. join connects a session and
 * consumes its connected and authenticated events, leaving later events for the test. Helpers
 * reach private fields by reflection: the shared OkHttp dispatcher, to make the socket open before
 * connect returns, and each peer's PeerConnection, to count the server's candidates.
 */
package com.baijiayun.bjyrtcsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.PeerConnection;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import standin.host.Waits;
import standin.sdk.SfuServer;

@RunWith(RobolectricTestRunner.class)
public class SFUSessionTest {
    /** Writes each callback as one line, e.g. "published alice". */
    static class Recorder implements SFUSessionObserver, AsyncTaskEvents {
        /**
         * A blocking queue, so a callback on any thread can add a line while expect polls on the
         * test thread.
         */
        final LinkedBlockingQueue<String> events = new LinkedBlockingQueue<>();
        /**
         * Holds only the most recent stream passed to onSubStreamAvailable; a later stream
         * replaces it.
         */
        RemoteStream stream;

        public void connected() { events.add("connected"); }
        public void disconnected() { events.add("disconnected"); }
        public void authenticated() { events.add("authenticated"); }
        public void error(Errors error) { events.add("error " + error); }
        public void published(Enums.BJYSessionType t, String uid) { events.add("published " + uid); }
        public void unpublished(Enums.BJYSessionType t, String uid) { events.add("unpublished " + uid); }
        public void subscribed(Enums.BJYSessionType t, String uid) { events.add("subscribed " + uid); }
        public void unsubscribed(Enums.BJYSessionType t, String uid) { events.add("unsubscribed " + uid); }
        /**
         * The volume, quality, loss and stats callbacks record nothing, so they can never put an
         * unexpected line in front of the event expect is waiting for.
         */
        public void onAudioVolumeIndication(HashMap<String, String> speakers) { }
        public void onNetworkQuality(String uid, int a, int v) { }
        public void onRemoteStreamLost(String uid, double v, double a) { }
        public void onRemoteStreamStats(String uid, Enums.BJYSessionType t, BJYRtcStats.PeerStats s) { }
        public void onSubStreamAvailable(String uid, RemoteStream s, Enums.BJYSessionType t) { stream = s; events.add("stream " + uid); }
        public void onFinished() { events.add("task done"); }
        public void onError() { events.add("task failed"); }
    }

    /**
     * A fresh server is made in setUp and closed in tearDown, so messages and users never carry
     * over between tests.
     */
    private SfuServer server;
    private SFUSessionOptions options;
    private LivePlayer player;

    @Before
    public void setUp() throws Exception {
        player = new LivePlayer(RuntimeEnvironment.getApplication());
        server = new SfuServer();
        // Used only by the first test; join builds its own options for each user with the same
        // server URL and area.
        options = new SFUSessionOptions(server.url(), "alice", "cn", 2);
    }

    @After
    public void tearDown() throws Exception {
        server.close();
    }

    /**
     * Takes the next event, not any matching one. Each round runs the queued main-looper tasks,
     * then waits up to 20 ms, and the first event seen must equal the expected one. With 500
     * rounds it waits at least about 10 seconds before failing with "no " and the event.
     */
    private void expect(Recorder r, String event) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String got = r.events.poll(20, TimeUnit.MILLISECONDS);
            if (got != null) {
                assertEquals(event, got);
                return;
            }
        }
        throw new AssertionError("no " + event);
    }

    private SFUSession join(String user, Recorder r) throws Exception {
        // Each user gets a token of the form token-<user> and options of its own.
        SFUSession session = new SFUSession("token-" + user, user, new SFUSessionOptions(server.url(), user, "cn", 2), player);
        session.addObserver(r);
        // Both events are consumed here in this order, so the caller's recorder holds only what
        // comes after authentication.
        session.connect(0);
        expect(r, "connected");
        expect(r, "authenticated");
        return session;
    }

    /** Connects as a busy phone may: the socket opens, and says so, before connect has returned. */
    private static void connectOpeningFirst(SFUSession session, Recorder r) throws Exception {
        // Reads the static OkHttpClient behind WebSocket. Its dispatcher runs the socket's
        // connection work, so swapping the dispatcher's executor decides when that work starts
        // relative to connect.
        Field client = WebSocket.class.getDeclaredField("CLIENT");
        client.setAccessible(true);
        Dispatcher dispatcher = ((OkHttpClient) client.get(null)).dispatcher();
        Field pool = Dispatcher.class.getDeclaredField("executorService");
        pool.setAccessible(true);
        ExecutorService usual = dispatcher.executorService();
        // Each thread this pool starts blocks its starter, which is inside connect, until the
        // recorder holds "connected" or 10 seconds pass. The open callback therefore fires while
        // connect is still running.
        pool.set(dispatcher, Executors.newCachedThreadPool(task -> new Thread(task) {
            @Override
            public void start() { // not synchronized: the started thread names itself
                super.start();
                Waits.until("connected", Duration.ofSeconds(10), () -> r.events.contains("connected"));
            }
        }));
        // The client is static and shared by every later session in the JVM, so the usual executor
        // must be put back even if connect throws; otherwise each new connection would stall
        // waiting for a connected event.
        try {
            session.connect(0);
        } finally {
            pool.set(dispatcher, usual);
        }
    }

    /** The connection of a publisher or subscriber, which keeps the candidates the server sent. */
    private static PeerConnection connection(Peer peer) throws Exception {
        // Reads Peer's private peerConnection field so the tests can count its remoteCandidates.
        Field field = Peer.class.getDeclaredField("peerConnection");
        field.setAccessible(true);
        return (PeerConnection) field.get(peer);
    }

    // Joins the signalling server with its area, learns its session id and the media servers;
    // the join goes out also when the socket opens before connect returns
    @Test
    public void connectJoinsAndGetsServers() throws Exception {
        SFUSession session = new SFUSession("t1", "alice", options, player);
        // A fresh options object already reports a keyframe interval of 1000, before any connect.
        assertEquals(1000, options.getKeyframeInterval());
        Recorder r = new Recorder();
        session.addObserver(r);
        connectOpeningFirst(session, r);
        expect(r, "connected");
        expect(r, "authenticated");
        // The media server list can arrive after authenticated, so this polls up to 100 rounds of
        // 20 ms, about 2 seconds, idling the looper each round. On timeout the address stays null
        // and the assertion below fails.
        for (int i = 0; i < 100 && session.getmMediaServersAddress() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(SfuServer.MEDIA_SERVERS, session.getmMediaServersAddress());
        assertEquals("s1", session.getSessionId());
        // The first message the server received is the join, and its options carry the area given
        // to SFUSessionOptions.
        assertEquals("cn", new JSONObject(server.ws.received.get(0)).getJSONObject("options").getString("area"));
        session.dispose();
    }

    // Publishes camera and microphone, then stops; the local stream is captured while published,
    // its connection takes the server's candidate
    @Test
    public void publishesAndUnpublishes() throws Exception {
        Recorder r = new Recorder();
        SFUSession session = join("alice", r);
        // The order is fixed: the task's onFinished comes before the published event.
        session.publish(true, false, r);
        expect(r, "task done");
        expect(r, "published alice");
        assertTrue(session.isPublished());
        assertTrue(session.isContainsUser("alice"));
        JSONObject publish = null;
        // Keeps the first message whose type is publish; if there is none, publish stays null and
        // the next line throws.
        for (String message : server.ws.received) {
            if (publish == null && "publish".equals(new JSONObject(message).optString("type"))) publish = new JSONObject(message);
        }
        // publish(true, false, ...) is sent with video false in stream_props and a bandwidth of
        // 1000.
        assertEquals(false, publish.getJSONObject("stream_props").get("video"));
        assertEquals(1000, publish.getInt("bandwidth"));
        assertTrue(player.getLocalStream().isVideoCapturing());
        // A single remote candidate on the publisher's connection shows the server's candidate was
        // applied.
        assertEquals(1, connection(session.mPublisher).remoteCandidates.size());

        // The same recorder serves as the task observer, so again task done precedes unpublished.
        session.unpublish(r);
        expect(r, "task done");
        expect(r, "unpublished alice");
        assertFalse(session.isPublished());
        session.dispose();
    }

    // Watches another user's stream, shows it, takes the server's candidate, then stops; bad
    // subscriptions are refused; a restarted stream is watched again; a publisher whose session ends
    // is gone for all
    @Test
    public void subscribesToPublisherAndUnsubscribes() throws Exception {
        Recorder bob = new Recorder();
        SFUSession bobSession = join("bob", bob);
        bobSession.publish(true, true, bob);
        expect(bob, "task done");

        Recorder r = new Recorder();
        SFUSession session = join("alice", r);
        expect(r, "published bob");
        // No user of that id has published, so the subscribe is refused with error E50006.
        session.subscribe("carol", true, true);
        expect(r, "error E50006");

        VideoPlayer view = new VideoPlayer();
        // Auto play is configured before the subscribe that it applies to.
        session.setAutoPlayConfig("bob", view);
        session.subscribe("bob", true, true);
        // The repeated subscribe is refused with E50005, and that error arrives before the first
        // subscribe's stream event.
        session.subscribe("bob", true, true);
        expect(r, "error E50005");
        expect(r, "stream bob");
        expect(r, "subscribed bob");
        assertNotNull(r.stream);
        // The connection is kept before unsubscribing, so its candidates can still be counted
        // after the unsubscribe.
        PeerConnection watching = connection(session.subscribers.get("bob"));

        session.unsubscribe("bob");
        expect(r, "unsubscribed bob");
        assertEquals(1, watching.remoteCandidates.size());
        // A new subscribe after unsubscribe runs the full stream-then-subscribed sequence, here
        // with the second flag false.
        session.subscribe("bob", true, false);
        expect(r, "stream bob");
        expect(r, "subscribed bob");

        // the server restarts bob's stream: it is watched again
        server.ws.broadcast(new JSONObject().put("type", "unpublished").put("userId", "bob").put("reason", "restart").toString());
        expect(r, "stream bob");
        expect(r, "subscribed bob");

        // bob's session ends: the others are told, and a later joiner hears nothing of him
        bobSession.dispose();
        // Disposing the publisher's session makes the server announce it, and the watcher gets
        // unpublished.
        expect(r, "unpublished bob");
        Recorder carol = new Recorder();
        SFUSession carolSession = join("carol", carol);
        // Waits until the late joiner is fully set up, so the empty queue below is not just early.
        // join already took connected and authenticated, so any further event, such as a published
        // notice for the gone user, would show here.
        Waits.until("media servers", Duration.ofSeconds(10), () -> carolSession.getmMediaServersAddress() != null);
        assertTrue(carol.events.isEmpty());
        carolSession.dispose();
        session.dispose();
    }

    // A frozen auto-play stream is unsubscribed, its media server excluded, subscribed again and shown
    @Test
    public void autoPlaySwitchesFrozenStream() throws Exception {
        Recorder bob = new Recorder();
        SFUSession bobSession = join("bob", bob);
        bobSession.publish(true, true, bob);
        expect(bob, "task done");
        Recorder r = new Recorder();
        SFUSession session = join("alice", r);
        expect(r, "published bob");
        VideoPlayer view = new VideoPlayer();
        session.setAutoPlayConfig("bob", view);
        session.subscribe("bob", true, true);
        expect(r, "stream bob");
        expect(r, "subscribed bob");
        // Right after the first subscribe the stream has no renderer, even though auto play was
        // configured; the view is attached only after the switch below.
        assertEquals(null, r.stream.getRenderer());
        // The session picked media-1.local for this subscription.
        assertEquals("media-1.local", session.mOptions.getMediaServer());

        // The subscriber's private observer is the SubscriberEventHandler the session gave it.
        // Calling it directly feeds the session a switch count and a frozen-video report.
        java.lang.reflect.Field observer = com.baijiayun.bjyrtcsdk.Peer.Subscriber.class.getDeclaredField("observer");
        observer.setAccessible(true);
        SubscriberEventHandler handler = (SubscriberEventHandler) observer.get(session.subscribers.get("bob"));
        // The switch count is set to 1 before the freeze is reported.
        handler.onSetSwitchCount(1, "bob");
        handler.onVideoFreeze("bob", "media-1.local");
        // The freeze clears the chosen media server at once, before any looper runs, so
        // media-1.local is not used by the new subscription.
        assertEquals(null, session.mOptions.getMediaServer());
        expect(r, "stream bob");
        expect(r, "subscribed bob");
        // The last two messages the server got are unsubscribe and then subscribe, in that order.
        int n = server.ws.received.size();
        assertEquals("unsubscribe", new JSONObject(server.ws.received.get(n - 2)).getString("type"));
        assertEquals("subscribe", new JSONObject(server.ws.received.get(n - 1)).getString("type"));
        assertEquals(view, r.stream.getRenderer());
        bobSession.dispose();
        session.dispose();
    }

    // A session with no peers reconnects by itself after the server goes away; a disposed one does not
    @Test
    public void reconnectsWhenDroppedAndStopsWhenDisposed() throws Exception {
        Recorder r = new Recorder();
        SFUSession session = join("alice", r);
        // Drops every socket on the server. The 300 ms sleep lets the close reach the client, and
        // advancing the looper 6 seconds runs any reconnect the session scheduled.
        server.ws.dropAll();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        expect(r, "connected");
        expect(r, "authenticated");

        // After dispose, the same drop must yield nothing. The extra 300 ms sleep gives a late
        // reconnect time to report before the queue is checked empty.
        session.dispose();
        server.ws.dropAll();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Thread.sleep(300);
        assertTrue(r.events.isEmpty());
    }
}
