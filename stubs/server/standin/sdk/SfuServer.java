// Stand-in for the SFU signalling server: keeps who publishes which tracks, answers join, get-servers,
// publish, unpublish, subscribe and unsubscribe, and tells every session about publishing changes.
package standin.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SfuServer implements AutoCloseable {
    public static final String MEDIA_SERVERS = "media-1.local,media-2.local";
    public final WsServer ws;
    /** user id -> stream_props of what the user publishes */
    private final Map<String, JSONObject> publishers = new ConcurrentHashMap<>();
    private int sessions;

    public SfuServer() throws IOException {
        ws = new WsServer(this::handle);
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
                    c.send(reply.put("type", "pub-answer").put("sdp", answer(msg)).toString());
                    ws.broadcast(new JSONObject().put("type", "pub-ready").put("userId", user)
                            .put("stream_props", msg.getJSONObject("stream_props")).put("server", "media-1.local").toString());
                    break;
                case "unpublish":
                    publishers.remove(user);
                    ws.broadcast(reply.put("type", "unpublished").put("userId", user).put("reason", "normal").toString());
                    break;
                case "subscribe":
                    if (!publishers.containsKey(msg.getString("feed"))) {
                        c.send(reply.put("error", new JSONObject().put("code", 50006).put("message", "not published")).toString());
                    } else {
                        c.send(reply.put("type", "sub-answer").put("feed", msg.getString("feed")).put("sdp", answer(msg))
                                .put("server", "media-1.local").toString());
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
        return offer.optString("sdp").replace("v=0", "v=0\r\na=answer");
    }

    public String url() {
        return ws.url() + "/signal";
    }

    @Override
    public void close() throws IOException {
        ws.close();
    }
}
