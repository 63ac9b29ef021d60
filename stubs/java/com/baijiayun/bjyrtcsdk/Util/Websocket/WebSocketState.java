// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client): socket states.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public enum WebSocketState { CREATED, CONNECTING, OPEN, CLOSING, CLOSED }
