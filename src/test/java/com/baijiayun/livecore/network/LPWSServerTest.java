/*
 * Runs the live-core WebSocket clients against a local WebSocket server. RoomServer, a
 * HeartbeatServer whose login can be sent from the test, checks dispatch by message_type, the
 * heartbeat and reconnection to a backup address; MessageServer checks that a chat message comes
 * back with its text and sender. Models that arrive are put on the shared queue `got`, which the
 * tests poll with timeouts. connect keeps the client in `open`, and tearDown disconnects it and
 * closes `ws`, so each test assigns `ws` and connects a client.
 */
package com.baijiayun.livecore.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiayun.livecore.models.LPDataModel;
import com.baijiayun.livecore.models.LPIpAddress;
import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPUserModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import standin.host.Waits;
import standin.sdk.WsServer;

@RunWith(RobolectricTestRunner.class)
public class LPWSServerTest {
    /**
     * A model for "notice_change" messages; the JSON field "content" fills its public field.
     */
    public static class NoticeModel extends LPDataModel {
        public String content;
    }

    /**
     * Gives the test a way to call sendLoginRequest on a HeartbeatServer.
     */
    static class RoomServer extends HeartbeatServer {
        RoomServer() {
            super("unused", 0, 1);
        }

        void login(String text) {
            sendLoginRequest(text);
        }
    }

    /**
     * Holds up to ten models; add throws IllegalStateException once it is full.
     */
    private final BlockingQueue<Object> got = new ArrayBlockingQueue<>(10);
    private WsServer ws;
    private RoomServer room;
    private LPWSServer open;

    /**
     * Builds a listener that queues every model it receives and drops errors.
     */
    private <T> LPWSServer.OnResponseModelListener<T> listener() {
        return new LPWSServer.OnResponseModelListener<T>() {
            @Override
            public void onResponseModel(T model) {
                got.add(model);
            }

            @Override
            public void onError(Exception e) {
            }
        };
    }

    private void connect(LPWSServer server) throws Exception {
        open = server;
        server.connect();
        // Polls at most 100 times, 20 ms apart, so a client gets about two seconds to reach
        // Connected before the assertion.
        for (int i = 0; i < 100 && server.getWSConnectionState() != BJWebSocketClient.State.Connected; i++) {
            Thread.sleep(20);
        }
        assertEquals(BJWebSocketClient.State.Connected, server.getWSConnectionState());
    }

    @After
    public void tearDown() throws Exception {
        open.disconnect();
        ws.close();
    }

    // Connects, sends the login and heartbeats, dispatches each message type to its listener
    @Test
    public void connectsSendsAndDispatchesByMessageType() throws Exception {
        // On a login the server replies with three messages: two of registered types and one of a
        // type with no listener.
        ws = new WsServer((c, text) -> {
            try {
                if (text.contains("login")) {
                    c.send("{\"message_type\":\"notice_change\",\"content\":\"上课了\"}");
                    c.send("{\"message_type\":\"raw\",\"n\":1}");
                    c.send("{\"message_type\":\"unknown\"}");
                }
            } catch (Exception ignored) {
            }
        });
        room = new RoomServer();
        room.setAddress(ws.url());
        room.registerResponseListenerAndModel(NoticeModel.class, listener(), "notice_change");
        room.registerResponseListenerAndModel(LPJsonModel.class, listener(), "raw");
        connect(room);
        room.login("{\"message_type\":\"login\"}");

        // The models arrive in the order they were sent: the notice first, then the raw JSON model
        // whose data holds n = 1.
        assertEquals("上课了", ((NoticeModel) got.poll(5, TimeUnit.SECONDS)).content);
        assertEquals(1, ((LPJsonModel) got.poll(5, TimeUnit.SECONDS)).data.get("n").getAsInt());
        // After 1.5 seconds nothing more may be queued, so the "unknown" message reached no
        // listener.
        Thread.sleep(1500);
        assertTrue(got.isEmpty());
        // By then the client has also sent at least one heartbeat message.
        assertTrue(ws.received.contains("{\"message_type\":\"heart_beat\"}"));
    }

    // A connection the server drops comes back by itself, connected to the next backup address
    @Test
    public void droppedConnectionComesBackAtBackupAddress() throws Exception {
        ws = new WsServer((c, text) -> { });
        // The primary server is closed by try-with-resources at the end; the backup `ws` is closed
        // by tearDown.
        try (WsServer primary = new WsServer((c, text) -> { })) {
            room = new RoomServer();
            room.setAddress(primary.url());
            LPIpAddress backup = new LPIpAddress();
            backup.url = ws.url();
            room.setBackupIpAddrs(Collections.singletonList(backup));
            connect(room);
            // Dropping every connection on the primary makes the client reconnect by itself; it
            // must end up at the single backup address and connected there.
            primary.dropAll();
            Waits.until("connected to the backup", Duration.ofSeconds(5), () -> ws.url().equals(room.getCurrentIpAddress())
                    && room.getWSConnectionState() == BJWebSocketClient.State.Connected);
            room.login("{\"message_type\":\"login\"}");
            // A login sent after reconnecting must reach the backup server.
            Waits.until("the login at the backup", Duration.ofSeconds(5), () -> ws.received.contains("{\"message_type\":\"login\"}"));
        }
    }

    // A chat message sent into the room reaches its members with its text and sender
    @Test
    public void chatMessageReachesTheRoom() throws Exception {
        ws = new WsServer((c, text) -> {
            try {
                // Each received text is broadcast to every connection, the sender included, so the
                // client receives its own chat message back.
                ws.broadcast(text);
            } catch (Exception ignored) {
            }
        });
        MessageServer chat = new MessageServer();
        chat.setAddress(ws.url());
        // Every message the client receives is put on the shared queue.
        chat.getObservableOfReceiveMessage().subscribe(got::add);
        connect(chat);
        LPUserModel alice = new LPUserModel();
        alice.name = "小明";
        chat.sendMessage("room1", alice, null, "老师好", null);

        LPMessageModel message = (LPMessageModel) got.poll(5, TimeUnit.SECONDS);
        assertEquals("老师好", message.content);
        assertEquals("小明", message.from.name);
        // The echoed message keeps the room id passed to sendMessage.
        assertEquals("room1", message.roomId);
    }
}
