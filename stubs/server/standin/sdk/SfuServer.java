// Stand-in for the SFU signalling server: keeps who publishes which tracks, answers join, get-servers,
// publish, unpublish, subscribe and unsubscribe, and tells every session about publishing changes (a
// publisher whose connection ends has unpublished); after an answer it sends its own ICE candidate.
package standin.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SfuServer implements AutoCloseable {
    public static final String MEDIA_SERVERS = "media-1.local,media-2.local";
    static final int MEDIA_PORT = 40000;
    public final WsServer ws;
    /** user id -> stream_props of what the user publishes */
    private final Map<String, JSONObject> publishers = new ConcurrentHashMap<>();
    /** connection -> the user who publishes over it */
    private final Map<WsServer.Conn, String> publishing = new ConcurrentHashMap<>();
    private int sessions;

    public SfuServer() throws IOException {
        ws = new WsServer(this::handle);
        ws.onEnded = this::ended;
    }

    private void ended(WsServer.Conn c) {
        String user = publishing.remove(c);
        if (user != null && publishers.remove(user) != null) {
            try {
                ws.broadcast(new JSONObject().put("type", "unpublished").put("userId", user).toString());
            } catch (Exception e) {
                // the server is closing: the others go too
            }
        }
    }

    private void handle(WsServer.Conn c, String text) {
        try {
            JSONObject msg = new JSONObject(text);
            String user = c.path.replaceAll(".*userNumber=([^&]*).*", "$1");
            JSONObject reply = new JSONObject();
            switch (msg.getString("type")) {
                case "join":
                    c.send(reply.put("type", "joined").put("sessionId", "s" + (++sessions)).put("userId", user)
                            .put("stun_servers", new JSONArray().put("stun:127.0.0.1:3478")).toString());
                    for (Map.Entry<String, JSONObject> p : publishers.entrySet()) {
                        c.send(new JSONObject().put("type", "pub-ready").put("userId", p.getKey()).put("stream_props", p.getValue()).toString());
                    }
                    break;
                case "get-servers":
                    c.send(reply.put("type", "get-servers").put("servers", MEDIA_SERVERS).toString());
                    break;
                case "publish":
                    publishers.put(user, msg.getJSONObject("stream_props"));
                    publishing.put(c, user);
                    c.send(reply.put("type", "pub-answer").put("sdp", answer(msg)).toString());
                    c.send(new JSONObject().put("type", "pice").put("candidate", candidate()).toString());
                    ws.broadcast(new JSONObject().put("type", "pub-ready").put("userId", user)
                            .put("stream_props", msg.getJSONObject("stream_props")).put("server", "media-1.local").toString());
                    break;
                case "unpublish":
                    publishers.remove(user);
                    publishing.remove(c);
                    ws.broadcast(reply.put("type", "unpublished").put("userId", user).put("reason", "normal").toString());
                    break;
                case "subscribe":
                    if (!publishers.containsKey(msg.getString("feed"))) {
                        c.send(reply.put("error", new JSONObject().put("code", 50006).put("message", "not published")).toString());
                    } else {
                        c.send(reply.put("type", "sub-answer").put("feed", msg.getString("feed")).put("sdp", answer(msg))
                                .put("server", "media-1.local").toString());
                        c.send(new JSONObject().put("type", "sice").put("feed", msg.getString("feed"))
                                .put("candidate", candidate()).toString());
                    }
                    break;
                case "unsubscribe":
                    c.send(reply.put("type", "unsubscribed").put("feed", msg.getString("feed")).toString());
                    break;
                default:
                    c.send(reply.put("error", new JSONObject().put("code", 50099).put("message", "unknown type")).toString());
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The answer accepts the offered media lines. */
    private static String answer(JSONObject offer) {
        // A WebRTC answer is built by the answering side's engine per JSEP; this one is the offer
        // text with a=answer after v=0, so "v=0\r\nm=video…" becomes
        // "v=0\r\na=answer\r\nm=video…", and a message without sdp gives an empty answer.
        return offer.optString("sdp").replace("v=0", "v=0\r\na=answer");
    }

    /** The media server's own candidate: its host address, on loopback. */
    private JSONObject candidate() throws Exception {
        return new JSONObject().put("sdpMid", "0").put("sdpMLineIndex", 0)
                .put("candidate", "candidate:1 1 udp 2122260223 127.0.0.1 " + MEDIA_PORT + " typ host");
    }

    public String url() {
        return ws.url() + "/signal";
    }

    @Override
    public void close() throws IOException {
        ws.close();
    }
}
