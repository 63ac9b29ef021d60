// Stand-in for the playback data server, on loopback: POST /playback/expression (form class_id) from
// the emoji lists it is given (a class without one has an empty list); GET /playback/room?room_id&session_id&token the data of a room whose
// token matches; GET /files/NAME the files it holds (a room's signal file is NAME = ROOMIDall.json).
package standin.sdk;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class PlaybackServer implements AutoCloseable {
    /** class id -> emoji key -> image URL */
    public final Map<String, Map<String, String>> expressions = new HashMap<>();
    /** room id -> token */
    public final Map<String, String> rooms = new HashMap<>();
    /** file name -> content */
    public final Map<String, String> files = new HashMap<>();
    public String lastUserAgent;
    private final HttpServer server;

    public PlaybackServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/playback/expression", ex -> {
            lastUserAgent = ex.getRequestHeaders().getFirst("User-Agent");
            String form = new Scanner(ex.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            String classId = URLDecoder.decode(form.replaceAll(".*class_id=([^&]*).*", "$1"), "UTF-8");
            Map<String, String> list = expressions.get(classId);
            StringBuilder sb = new StringBuilder("{\"data\":{\"expression\":[");
            if (list != null) {
                for (Map.Entry<String, String> e : list.entrySet()) {
                    sb.append(sb.charAt(sb.length() - 1) == '[' ? "" : ",")
                            .append("{\"key\":\"").append(e.getKey()).append("\",\"url\":\"").append(e.getValue()).append("\"}");
                }
            }
            send(ex, 200, sb.append("]}}").toString());
        });
        server.createContext("/playback/room", ex -> {
            String query = ex.getRequestURI().getQuery();
            String room = query.replaceAll(".*room_id=([^&]*).*", "$1");
            boolean ok = query.replaceAll(".*token=([^&]*).*", "$1").equals(rooms.get(room));
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            send(ex, ok ? 200 : 403, ok ? "{\"signal\":{\"all\":{\"url\":\"" + base + "/files/" + room + "all.json\"}},"
                    + "\"partnerConfig\":{\"cdnHostDefault\":\"" + base + "/img\",\"cdnHostFallbacks\":[]},\"recordType\":1}" : "{}");
        });
        server.createContext("/files/", ex -> {
            String file = files.get(ex.getRequestURI().getPath().substring(7));
            send(ex, file == null ? 404 : 200, file == null ? "" : file);
        });
        server.start();
        System.setProperty("playback.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] body = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
