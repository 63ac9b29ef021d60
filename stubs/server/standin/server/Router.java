/*
 * Matches each HTTP request to the first handler registered with get, post, put or delete for its
 * method whose path template fits; each {name} in a template becomes a regex group, saved as a
 * parameter alongside the decoded query and form fields (JSON bodies are skipped). Handlers run
 * one at a time under a lock on the shared State. An ApiError becomes an error envelope, with its
 * status as the HTTP code only under playback/, and any other runtime error becomes a 500
 * envelope. JSON replies get {base} replaced by the Host-based address, and a URI reply becomes a
 * 303 redirect. Bodies go out in 64 KB pieces, each piece after the first taking a permit from
 * filePieces.
 */
package standin.server;

// Part of the stand-in for the app's back end (see ApiServer).

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Finds the route of a request by method and path template ("api/index/type={type}"). */
public final class Router implements HttpHandler {

    private static final Pattern VAR = Pattern.compile("\\{(\\w+)}");
    private static final int PIECE = 64 * 1024;

    /** Pieces after the first of a large body (a lesson video) that may still go out; see ApiServer. */
    final Semaphore filePieces = new Semaphore(Integer.MAX_VALUE);

    private final State state;
    private final List<Route> routes = new ArrayList<>();

    Router(State state) {
        this.state = state;
    }

    public void get(String template, Handler handler) {
        add("GET", template, handler);
    }

    public void post(String template, Handler handler) {
        add("POST", template, handler);
    }

    public void put(String template, Handler handler) {
        add("PUT", template, handler);
    }

    public void delete(String template, Handler handler) {
        add("DELETE", template, handler);
    }

    private void add(String method, String template, Handler handler) {
        StringBuilder regex = new StringBuilder();
        List<String> names = new ArrayList<>();
        Matcher m = VAR.matcher(template);
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(template.substring(last, m.start()))).append("([^/]*)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(template.substring(last)));
        routes.add(new Route(method, Pattern.compile(regex.toString()), names, handler));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+", "");
        String method = exchange.getRequestMethod();
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        parseForm(new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8), params);
        Object reply;
        int code = 200;
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        Route route = find(method, path, params);
        if (route == null) {
            code = 404;
            reply = Reply.error(404, "无此接口: " + method + " " + path);
        } else {
            Request request = new Request(method, path, params,
                    exchange.getRequestHeaders().getFirst("zywxtoken"), state, base);
            try {
                synchronized (state) {
                    reply = route.handler.handle(request);
                }
            } catch (ApiError e) {
                reply = Reply.error(e.status, e.getMessage());
                // the playback data server (PlaybackRoutes) refuses by HTTP status, not in an envelope
                if (path.startsWith("playback/")) code = e.status;
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = Reply.error(500, "服务器错误: " + e);
            }
        }
        byte[] body;
        String type;
        if (reply instanceof JsonElement) {
            // Seed addresses of this server's own files start with {base}.
            body = Json.GSON.toJson((JsonElement) reply).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            type = "application/json; charset=utf-8";
        } else if (reply instanceof java.net.URI) {
            // a browser's form post, sent on by a redirect
            code = 303;
            exchange.getResponseHeaders().set("Location", reply.toString());
            body = ("<a href=\"" + reply + "\">" + reply + "</a>").getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else if (reply instanceof byte[]) {
            body = (byte[]) reply;
            type = "application/octet-stream";
        } else {
            body = String.valueOf(reply).getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            // a large body goes out a piece at a time, as a file does over the network
            for (int at = 0; at < body.length; at += PIECE) {
                if (at > 0) filePieces.acquireUninterruptibly();
                out.write(body, at, Math.min(PIECE, body.length - at));
                out.flush();
            }
        }
    }

    private Route find(String method, String path, Map<String, String> params) {
        for (Route route : routes) {
            if (!route.method.equals(method)) continue;
            Matcher m = route.pattern.matcher(path);
            if (!m.matches()) continue;
            for (int i = 0; i < route.names.size(); i++) params.put(route.names.get(i), m.group(i + 1));
            return route;
        }
        return null;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty() || text.trim().startsWith("{")) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(decode(key), decode(value));
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static final class Route {
        final String method;
        final Pattern pattern;
        final List<String> names;
        final Handler handler;

        Route(String method, Pattern pattern, List<String> names, Handler handler) {
            this.method = method;
            this.pattern = pattern;
            this.names = names;
            this.handler = handler;
        }
    }
}
