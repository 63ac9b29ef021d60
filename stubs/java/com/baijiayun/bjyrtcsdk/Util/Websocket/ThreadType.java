// Stand-in for the SDK's bundled websocket client (a copy of nv-websocket-client): its threads.
package com.baijiayun.bjyrtcsdk.Util.Websocket;

public enum ThreadType { CONNECT_THREAD, READING_THREAD, WRITING_THREAD, FINISH_THREAD }
