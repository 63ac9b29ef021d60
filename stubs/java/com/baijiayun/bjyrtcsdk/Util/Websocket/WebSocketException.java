// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client): a socket error.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public class WebSocketException extends Exception {
    public WebSocketException(Throwable cause) {
        super(cause.getMessage(), cause);
    }

    public String getError() {
        return getCause().getClass().getSimpleName();
    }
}
