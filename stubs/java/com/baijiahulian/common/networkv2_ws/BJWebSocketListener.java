// Stand-in for the vendor websocket listener com.baijiahulian.common.networkv2_ws.BJWebSocketListener.
package com.baijiahulian.common.networkv2_ws;

import okio.ByteString;

public interface BJWebSocketListener {
    void onStateChanged(BJWebSocketClient client, BJWebSocketClient.State state);

    void onMessage(BJWebSocketClient client, String message);

    void onMessage(BJWebSocketClient client, ByteString bytes);

    void onClose(BJWebSocketClient client);

    void onReconnect(BJWebSocketClient client);

    void onSentMessageFailure(BJWebSocketClient client, BJMessageBody message);
}
