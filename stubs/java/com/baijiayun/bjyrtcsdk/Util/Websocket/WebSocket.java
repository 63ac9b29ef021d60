// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client); hands on to
// OkHttp's WebSocket and reports to its listeners as that client does.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebSocket {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final List<WebSocketListener> listeners = new CopyOnWriteArrayList<>();
    private final String uri;
    private volatile okhttp3.WebSocket socket;
    private volatile WebSocketState state = WebSocketState.CREATED;

    public WebSocket(String uri) {
        this.uri = uri;
    }

    public void addListener(WebSocketListener listener) {
        listeners.add(listener);
    }

    public void clearListeners() {
        listeners.clear();
    }

    public boolean isOpen() {
        return state == WebSocketState.OPEN;
    }

    public void connectAsynchronously() {
        setState(WebSocketState.CONNECTING);
        socket = CLIENT.newWebSocket(new Request.Builder().url(uri).build(), new okhttp3.WebSocketListener() {
            @Override
            public void onOpen(okhttp3.WebSocket webSocket, Response response) {
                // known before a listener sends, even while newWebSocket has not returned yet
                socket = webSocket;
                setState(WebSocketState.OPEN);
                for (WebSocketListener l : listeners) {
                    l.onConnected(WebSocket.this, response.headers().toMultimap());
                }
            }

            @Override
            public void onMessage(okhttp3.WebSocket webSocket, String text) {
                for (WebSocketListener l : listeners) {
                    l.onTextMessage(WebSocket.this, text);
                }
            }

            @Override
            public void onClosing(okhttp3.WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(okhttp3.WebSocket webSocket, int code, String reason) {
                closed(true);
            }

            @Override
            public void onFailure(okhttp3.WebSocket webSocket, Throwable t, Response response) {
                if (state == WebSocketState.CONNECTING) {
                    setState(WebSocketState.CLOSED);
                    for (WebSocketListener l : listeners) {
                        l.onConnectError(WebSocket.this, new WebSocketException(t));
                    }
                } else {
                    closed(true);
                }
            }
        });
    }

    private void closed(boolean byServer) {
        if (state == WebSocketState.CLOSED) {
            return;
        }
        // The state goes straight from OPEN to CLOSED, while the library first passes through
        // CLOSING and tells listeners of it.
        setState(WebSocketState.CLOSED);
        for (WebSocketListener l : listeners) {
            // Both close frames are null here, whereas the library hands over the close frames
            // that were sent and received.
            l.onDisconnected(this, null, null, byServer);
        }
    }

    private void setState(WebSocketState newState) {
        state = newState;
        for (WebSocketListener l : listeners) {
            l.onStateChanged(this, newState);
        }
    }

    public WebSocket sendText(String text) {
        if (socket != null) {
            socket.send(text);
        }
        return this;
    }

    public WebSocket disconnect() {
        if (socket != null) {
            socket.close(1000, null);
        }
        // Listeners hear of the close at once, before OkHttp's closing handshake ends, while the
        // library reports it only after the handshake.
        closed(false);
        return this;
    }
}
