// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client): a frame.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public class WebSocketFrame {
}
