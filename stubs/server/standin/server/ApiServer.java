package standin.server;

import com.sun.net.httpserver.Filter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Semaphore;

/**
 * Stand-in for the app's own back end, which can't be had: a small HTTP server on 127.0.0.1 that
 * serves the paths of the app's Retrofit interfaces, keeps its state in memory for the run
 * (started from stubs/server-data/standin/seed.json) and computes every reply from the request
 * and that state, in the envelope module_common's converter parses (status, msg, data).
 */
public final class ApiServer {

    private final HttpServer http;
    private final State state;
    private final Router router;
    /** The paths asked for, in order, as "GET api/..." (the query left out). */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());

    private ApiServer(HttpServer http, State state, Router router) {
        this.http = http;
        this.state = state;
        this.router = router;
    }

    public static ApiServer start() {
        return start(0);
    }

    public static ApiServer start(int port) {
        try {
            State state = State.fromSeed();
            Router router = new Router(state);
            StartRoutes.register(router);
            CommonRoutes.register(router);
            PublicRoutes.register(router);
            MainRoutes.register(router);
            UserRoutes.register(router);
            CourseRoutes.register(router);
            OrderRoutes.register(router);
            BookRoutes.register(router);
            CommunityRoutes.register(router);
            PlaybackRoutes.register(router);
            HttpServer http = HttpServer.create(
                    new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            ApiServer server = new ApiServer(http, state, router);
            http.createContext("/", router).getFilters().add(new Filter() {
                @Override
                public void doFilter(HttpExchange exchange, Chain chain) throws IOException {
                    server.requests.add(exchange.getRequestMethod() + " "
                            + exchange.getRequestURI().getPath().replaceAll("^/+", ""));
                    chain.doFilter(exchange);
                }

                @Override
                public String description() {
                    return "records the paths asked for";
                }
            });
            http.start();
            return server;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server could not start", e);
        }
    }

    /** The base URL the app's Retrofit is given; its paths are relative ("api/app/login"). */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The live in-memory data: read it or change it between requests. */
    public State state() {
        return state;
    }

    /** The paths asked for so far, as "GET api/app/webConfig". */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /**
     * The pieces after the first of a large body (64 KB each) that the server may still send: a
     * test takes them away to hold a lesson's download midway, and gives them back.
     */
    public Semaphore filePieces() {
        return router.filePieces;
    }

    /** The last SMS code issued to this phone, or null. */
    public String lastSmsCode(String phone) {
        return state.lastSmsCode(phone);
    }

    /**
     * The payment provider's notice that an order was paid (pay type 1 WeChat, 2 Alipay): the
     * order becomes paid and the user gets what it bought. Only tests call it.
     */
    public void notifyPaid(String orderNumber, int payType) {
        synchronized (state) {
            com.google.gson.JsonObject order = state.find("orders", "order_number", orderNumber);
            if (order == null) throw new IllegalArgumentException("no order " + orderNumber);
            OrderRoutes.complete(state, order, payType);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ApiServer server = start(port);
        System.out.println(server.baseUrl());
    }
}
