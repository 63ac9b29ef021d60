// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client): its listener.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

import java.util.List;
import java.util.Map;

/**
 * This stub's WebSocket calls only onStateChanged, onConnected, onTextMessage with a String,
 * onConnectError and onDisconnected. The library also reports frames, threads, handshakes and
 * errors through the rest.
 */
public interface WebSocketListener {
    void handleCallbackError(WebSocket ws, Throwable cause) throws Throwable;

    void onBinaryFrame(WebSocket websocket, WebSocketFrame frame);

    void onBinaryMessage(WebSocket websocket, byte[] binary);

    void onCloseFrame(WebSocket websocket, WebSocketFrame frame);

    void onConnectError(WebSocket websocket, WebSocketException cause);

    void onConnected(WebSocket websocket, Map<String, List<String>> headers);

    void onContinuationFrame(WebSocket websocket, WebSocketFrame frame);

    void onDisconnected(WebSocket websocket, WebSocketFrame serverCloseFrame, WebSocketFrame clientCloseFrame, boolean closedByServer);

    void onError(WebSocket websocket, WebSocketException cause);

    void onFrame(WebSocket websocket, WebSocketFrame frame);

    void onFrameError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame);

    void onFrameSent(WebSocket websocket, WebSocketFrame frame);

    void onFrameUnsent(WebSocket websocket, WebSocketFrame frame);

    void onMessageDecompressionError(WebSocket websocket, WebSocketException cause, byte[] compressed);

    void onMessageError(WebSocket websocket, WebSocketException cause, List<WebSocketFrame> frames);

    void onPingFrame(WebSocket websocket, WebSocketFrame frame);

    void onPongFrame(WebSocket websocket, WebSocketFrame frame);

    void onSendError(WebSocket websocket, WebSocketException cause, WebSocketFrame frame);

    void onSendingFrame(WebSocket websocket, WebSocketFrame frame);

    void onSendingHandshake(WebSocket websocket, String requestLine, List<String[]> headers);

    void onStateChanged(WebSocket websocket, WebSocketState newState);

    void onTextFrame(WebSocket websocket, WebSocketFrame frame);

    void onTextMessage(WebSocket websocket, String text);

    void onTextMessage(WebSocket websocket, byte[] data);

    void onTextMessageError(WebSocket websocket, WebSocketException cause, byte[] data);

    void onThreadCreated(WebSocket websocket, ThreadType threadType, Thread thread);

    void onThreadStarted(WebSocket websocket, ThreadType threadType, Thread thread);

    void onThreadStopping(WebSocket websocket, ThreadType threadType, Thread thread);

    void onUnexpectedError(WebSocket websocket, WebSocketException cause);
}
