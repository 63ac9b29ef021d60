// Stand-in for the vendor websocket client com.baijiahulian.common.networkv2_ws.BJWebSocketClient; hands on to OkHttp's WebSocket.
// A connection the server drops is made again, after the listener's onReconnect (which may set another address).
package com.baijiahulian.common.networkv2_ws;

import com.baijiahulian.common.networkv2.BJNetworkClient;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okio.ByteString;

public class BJWebSocketClient {
    public enum State { Offline, Connecting, Connected }

    private final BJNetworkClient httpClient;
    private BJWebSocketListener listener;
    private String address;
    private volatile State state = State.Offline;
    private WebSocket socket;
    private volatile boolean leaving;

    public BJWebSocketClient(String host, BJNetworkClient httpClient) {
        this.httpClient = httpClient;
    }

    public void setListener(BJWebSocketListener listener) {
        this.listener = listener;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddress() {
        return address;
    }

    public void setClientName(String name) {
    }

    public State getState() {
        return state;
    }

    public void connect() {
        leaving = false;
        setState(State.Connecting);
        socket = httpClient.okHttpClient.newWebSocket(new Request.Builder().url(address).build(), new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                setState(State.Connected);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                listener.onMessage(BJWebSocketClient.this, text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                listener.onMessage(BJWebSocketClient.this, bytes);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(code, null);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                closed();
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                closed();
            }
        });
    }

    private void closed() {
        boolean dropped = state == State.Connected && !leaving;
        setState(State.Offline);
        listener.onClose(this);
        if (dropped) {
            listener.onReconnect(this);
            connect();
        }
    }

    private void setState(State state) {
        this.state = state;
        listener.onStateChanged(this, state);
    }

    public void disconnect() {
        leaving = true;
        if (socket != null) {
            socket.close(1000, null);
        }
    }

    public void sendMessage(String content) {
        sendMessage(content, 0);
    }

    public void sendMessage(String content, int qos) {
        if (socket == null || state != State.Connected || !socket.send(content)) {
            listener.onSentMessageFailure(this, new BJMessageBody(content));
        }
    }
}
