/*
 * Serves as the base for WebSocket services that exchange JSON text frames: the constructor builds
 * a logging client, points it at a wss address and loads the backup address list, and connect()
 * opens the socket at the current address. Each incoming text frame is routed by its message_type
 * field to the listener registered for that type. That listener gets either the raw JSON wrapped
 * in LPJsonModel or an object parsed into the class it registered. On each reconnect the index
 * into the backup list advances, so the client retries at the next backup address. The listener
 * map, the backup list and its index are shared by these paths.
 */
package com.baijiayun.livecore.network;

import android.util.Log;

import com.baijiahulian.common.networkv2.BJNetworkClient;
import com.baijiahulian.common.networkv2_ws.BJMessageBody;
import com.baijiahulian.common.networkv2_ws.BJWebSocketClient;
import com.baijiahulian.common.networkv2_ws.BJWebSocketListener;
import com.baijiayun.livecore.models.LPDataModel;
import com.baijiayun.livecore.models.LPIpAddress;
import com.baijiayun.livecore.models.LPJsonModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.baijiayun.livecore.utils.LPLogger;
import com.baijiayun.log.BJFileLog;
import com.google.gson.JsonObject;

import okio.ByteString;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 所有ws 服务的抽像类
 */
public abstract class LPWSServer implements BJWebSocketListener {

    protected static final String LP_WS_KEY_MESSAGE_TYPE = "message_type";

    protected BJWebSocketClient wsClient;
    protected ConcurrentHashMap<String, ResponseListener> responseListeners = new ConcurrentHashMap<>();
    protected List<LPIpAddress> backupIpAddrs;
    /**
     * -1 means no backup chosen yet, so getCurrentIpAddress falls back to the client's own
     * address; setBackupIpAddrs resets it to -1.
     */
    protected int backupIndex = -1;
    protected int reconnectCount = 0;
    private String host;

    public LPWSServer() {
        this(null);
    }

    public LPWSServer(String host) {
        this(host, 0);
    }

    public LPWSServer(final String host, int port) {
        this(host, port, null);
    }

    public LPWSServer(String host, List<LPIpAddress> backupIpAddrs) {
        this(host, 0, backupIpAddrs);
    }

    public LPWSServer(String host, int port, List<LPIpAddress> backupIpAddrs) {

        BJNetworkClient testClient = new BJNetworkClient.Builder()
                .setUnCheckCertificate(false)
                .build();

        wsClient = new LoggingWebSocketClient(host, testClient);
        wsClient.setListener(this);
        if (port == 0)
            wsClient.setAddress("wss://" + host);
        else
            wsClient.setAddress("wss://" + host + ":" + port);

        setBackupIpAddrs(backupIpAddrs);
    }

    public void setAddress(String host) {
        this.host = host;
        wsClient.setAddress(host);
    }

    public void setAddress(String host, int port) {
        if (host.contains(":")) {//包含端口号
            wsClient.setAddress("wss://" + host);
        } else
            wsClient.setAddress("wss://" + host + ":" + port);
    }

    public void setClientName(String name) {
        wsClient.setClientName(name);
    }

    @Override
    public void onStateChanged(BJWebSocketClient client, BJWebSocketClient.State state) {

    }

    @Override
    public void onMessage(BJWebSocketClient client, String message) {
        JsonObject obj = LPJsonUtils.toJsonObject(message);
        // Each text frame must be a JSON object with a string message_type; that value picks the
        // listener and decides whether the frame is logged.
        String messageType = obj.get(LP_WS_KEY_MESSAGE_TYPE).getAsString();

        // With no listener for this type, the frame is logged as unsubscribed and dropped; this is
        // what happens after unregisterResponseListener.
        ResponseListener responseListener = responseListeners.get(messageType);
        if (responseListener == null) {
            LPLogger.w("已被取消订阅:" + LPJsonUtils.toString(obj));
            // 已被取消订阅
            return;
        }
        // Incoming heartbeats are kept out of the file log, as outgoing ones are in
        // LoggingWebSocketClient.
        if (!"heart_beat".equals(messageType)) {
            String content = LPJsonUtils.toString(obj);
            BJFileLog.d(LPWSServer.class, "onMessage:" + content);
        }

        // A listener registered with a null class receives nothing.
        Class clazz = responseListener.clazz;
        if (clazz == null) {
            return;
        }
        LPDataModel response;
        // Registering LPJsonModel skips parsing and hands over the whole JSON object, message_type
        // included; any other class is parsed from the same object.
        if (LPJsonModel.class.equals(clazz)) {
            LPJsonModel lpJsonModel = new LPJsonModel();
            lpJsonModel.data = obj;
            response = lpJsonModel;
        } else {
            response = (LPDataModel) LPJsonUtils.parseJsonObject(obj, clazz);
        }

        if (responseListener.listener != null) {
            responseListener.listener.onResponseModel(response);
        }
    }

    @Override
    public void onMessage(BJWebSocketClient client, ByteString bytes) {

    }

    @Override
    public void onClose(BJWebSocketClient client) {

    }

    @Override
    public void onReconnect(BJWebSocketClient client) {
        // Pre-increment, then wrap: with three backups the index goes -1, 0, 1, 2, 0 across
        // reconnects. With no backups it stays -1 and the client's own address is reused.
        if (backupIpAddrs.size() > 0) backupIndex = (++backupIndex) % backupIpAddrs.size();
        ++reconnectCount;
        // the client connects again right after this, to the address it holds
        wsClient.setAddress(getCurrentIpAddress());
    }

    @Override
    public void onSentMessageFailure(BJWebSocketClient client, BJMessageBody message) {
        LPLogger.e("" + message.getContent());
    }

    public void connect() {
        // Resolves the address through the backup index before connecting, so a later connect
        // resumes at the backup that the last reconnect picked.
        wsClient.setAddress(getCurrentIpAddress());
        Log.e("LPWSServer", getClass().getSimpleName() + " addr  " + getCurrentIpAddress());
        wsClient.connect();
    }

    public void disconnect() {
        wsClient.disconnect();
    }

    /**
     * 使用ResponseListener监听消息返回
     */
    public <T> void registerResponseListenerAndModel(Class<T> responseModelClass, OnResponseModelListener<T> listener, String messageType) {
        ResponseListener responseListener = new ResponseListener();
        responseListener.responseKey = messageType;
        responseListener.clazz = responseModelClass;
        responseListener.listener = listener;
        // One entry per message type: registering the same type again replaces the earlier
        // listener.
        responseListeners.put(messageType, responseListener);
    }

    public <T> void unregisterResponseListener(String key) {
        responseListeners.remove(key);
    }

    protected void sendLoginRequest(String request) {
        wsClient.sendMessage(request);
    }

    public BJWebSocketClient.State getWSConnectionState() {
        return wsClient.getState();
    }

    public void setBackupIpAddrs(List<LPIpAddress> backupIpAddrs) {
        if (backupIpAddrs != null) {
            // The list is copied, so later changes to the caller's list don't shift the rotation.
            // Null becomes an empty list, and since the constructor calls this method,
            // backupIpAddrs is not null after construction.
            this.backupIpAddrs = new ArrayList<>(backupIpAddrs);
        } else {
            this.backupIpAddrs = new ArrayList<>();
        }
        //每次初始化会将索引置为-1
        backupIndex = -1;
    }

    public String getCurrentIpAddress() {

        if (backupIpAddrs.size() == 0 || backupIndex < 0) {
            return wsClient.getAddress();
        } else {
            return backupIpAddrs.get(backupIndex).url;
        }
    }

    private void mockServer() {
        //新增备用ip
        backupIpAddrs.clear();
        LPIpAddress lpIpAddress1 = new LPIpAddress();
        lpIpAddress1.url = "ws://ws-backup.example:2901";
        LPIpAddress lpIpAddress2 = new LPIpAddress();
        lpIpAddress2.url = "ws://ws-backup.example:2902";
        LPIpAddress lpIpAddress3 = new LPIpAddress();
        lpIpAddress3.url = "ws://ws-backup.example:2903";
        LPIpAddress lpIpAddress24 = new LPIpAddress();
        lpIpAddress24.url = "ws://ws-backup.example:2904";
        LPIpAddress lpIpAddress5 = new LPIpAddress();
        if (this instanceof HeartbeatServer) {
            lpIpAddress5.url = "ws://ws-backup.example:2905";
        } else {
            lpIpAddress5.url = host;
        }
        backupIpAddrs.add(lpIpAddress1);
        backupIpAddrs.add(lpIpAddress2);
        backupIpAddrs.add(lpIpAddress5);
        backupIpAddrs.add(lpIpAddress3);
        backupIpAddrs.add(lpIpAddress24);
    }

    /**
     * 使用一套消息传递方式
     */
    public interface OnResponseModelListener<T> {
        void onResponseModel(T responseModel);

        void onError(Exception e);
    }

    /**
     * Each map entry pairs a message type with the class the frame is parsed into and the callback
     * that receives the result.
     */
    public static class ResponseListener {
        public String responseKey;
        public Class clazz;
        public OnResponseModelListener listener;
    }

    /**
     * 带日志的ws client
     */
    class LoggingWebSocketClient extends BJWebSocketClient {

        public LoggingWebSocketClient(String host, BJNetworkClient httpClient) {
            super(host, httpClient);
        }

        @Override
        public void sendMessage(String content, int qos) {
            super.sendMessage(content, qos);
            // Outgoing heartbeats are left out of the file log. The match is on the exact text
            // "message_type":"heart_beat" with no spaces, so a heartbeat written with other
            // spacing is still logged.
            if (!content.contains("\"" + LP_WS_KEY_MESSAGE_TYPE + "\":\"heart_beat\"")) {
                BJFileLog.d(LPWSServer.class, "sendMsg:" + content);
            }
        }
    }
}
