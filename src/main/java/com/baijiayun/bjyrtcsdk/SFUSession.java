/*
 * Runs one signaling WebSocket session with a media server. connect opens the socket; onConnected
 * sends a join, and the joined reply triggers a get-servers request. Each incoming text message is
 * parsed on the socket thread, mapped to a SignalMessageType and posted as a ProcessMessagesTask
 * to the LivePlayer's main handler, so the handleMessage methods run there one at a time in
 * arrival order. Those handlers share several structures: mAllPeers (users whose pub-ready was
 * seen), mStreamParamsMap (announced audio/video flags per user), subscribers (one Subscriber per
 * remote feed), mAutoPlayGroup and the single Publisher. publish and subscribe create peers;
 * unpublish and unsubscribe only send requests, and local state is torn down when the server's
 * unpublished or unsubscribed reply arrives.
 */
package com.baijiayun.bjyrtcsdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.Configs;
import com.baijiayun.bjyrtcsdk.Common.Enums;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Common.VideoLevelInfo;
import com.baijiayun.bjyrtcsdk.Exceptions.SessionConnectException;
import com.baijiayun.bjyrtcsdk.Peer.Peer;
import com.baijiayun.bjyrtcsdk.Peer.Publisher;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Stream.StreamParams;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;
import com.baijiayun.bjyrtcsdk.Util.Websocket.ThreadType;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocket;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketException;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketFrame;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketListener;
import com.baijiayun.bjyrtcsdk.Util.Websocket.WebSocketState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.PeerConnection;

/**
 * Registers itself as the socket listener. Only the connect, disconnect, error and text-message
 * callbacks act; the frame-level callbacks are empty.
 */
public class SFUSession
        implements WebSocketListener {
    private static final String TAG = "bjyrtc-SFUSession";
    /**
     * Null until connect and again after disconnect, so every send checks it first.
     */
    WebSocket mSocket;
    /**
     * Set in onConnected and cleared in afterWebSocketDisconnect; unpublish sends nothing while
     * this is false.
     */
    boolean isConnected = false;
    /**
     * Tags log lines and observer callbacks. It also decides whether joined reports authenticated
     * and whether new subscribers get the camera-master flag.
     */
    Enums.BJYSessionType sessionType = Enums.BJYSessionType.BJY_SESSION_CAMERA_MASTER;
    Publisher mPublisher;
    LivePlayer mLivePlayer;
    SFUSessionOptions mOptions;
    /**
     * Moves from INIT to CONNECTED to DISCONNECTED. DISPOSED is final, and
     * afterWebSocketDisconnect ignores any disconnect that arrives once it is set.
     */
    private Configs.SFUSessionState mSessionState = Configs.SFUSessionState.INIT;
    SFUSessionObserver sessionObserver;
    private String mLocalUserId;
    private String tokenId;
    /**
     * Keyed by the remote user id that the server calls "feed"; sice and sub-answer messages are
     * routed through this map.
     */
    ConcurrentHashMap<String, Subscriber> subscribers = new ConcurrentHashMap<>();
    /**
     * Last announced attach flags per remote user. pub-ready and media-changed write them;
     * re-subscribes after unpublished or unsubscribed read them.
     */
    private ConcurrentHashMap<String, StreamParams> mStreamParamsMap = new ConcurrentHashMap<>();
    /**
     * Per-user auto-play settings. When a config has its resubscribe flag set, the next
     * unsubscribed reply for that user subscribes again instead of notifying the observer.
     */
    ConcurrentHashMap<String, SFUSessionAutoPlayConfig> mAutoPlayGroup = new ConcurrentHashMap<>();
    /**
     * User ids added on pub-ready and removed on a final unpublished. subscribe refuses any id
     * missing here.
     */
    private List<String> mAllPeers = new ArrayList<>();
    /**
     * Rebuilt from stun_servers on each joined message and handed to every Publisher and
     * Subscriber created afterwards.
     */
    private List<PeerConnection.IceServer> mIceServers = new ArrayList<>();
    /**
     * Pending publish callbacks. onFinished runs on pub-ready for the local id; onError runs on a
     * server error while the publisher is PUBLISHING.
     */
    private AsyncTaskEvents mPubTaskEvents;
    /**
     * Pending unpublish callbacks. onFinished runs on unpublished for the local id; onError runs
     * on a server error while the publisher is UNPUBLISHING.
     */
    private AsyncTaskEvents mUnPubTaskEvents;
    private String sessionId;
    /**
     * Holds the raw "servers" value from the last get-servers reply.
     */
    private String mMediaServersAddress;
    /**
     * Ensures only one delayed reconnect is pending; connect clears it.
     */
    private boolean mIsReconnecting;
    /**
     * Passed to enableStatsReport on each publish and on every subscriber created afterwards.
     */
    private boolean mEnableLogReport;

    /**
     * Pushes the configured video level into the player and raises the keyframe interval to at
     * least 1000, so 500 becomes 1000 while 2000 is kept.
     */
    public SFUSession(String tokenId, String selfID, SFUSessionOptions options, LivePlayer livePlayer) {
        this.tokenId = tokenId;
        mLocalUserId = selfID;
        mOptions = options;
        this.mLivePlayer = livePlayer;
        this.mLivePlayer.setVideoLevel(mOptions.getVideoLevel());
        if (mOptions.getKeyframeInterval() < 1000)
            mOptions.setKeyframeInterval(1000);
        LogUtil.i("bjyrtc-SFUSession", "ctor" + Util.getThreadInfo());
        LogUtil.i("bjyrtc-SFUSession", "video key frame interval: " + mOptions.getKeyframeInterval());
    }

    /**
     * Shared by onDisconnected and onError, so one socket failure may run it twice; the
     * mIsReconnecting guard keeps that to a single scheduled reconnect. A session with no known
     * publishers and no local Publisher reconnects silently. Otherwise the observer is told it is
     * disconnected. The state becomes DISCONNECTED in both cases, unless the session was disposed.
     */
    private void afterWebSocketDisconnect() {
        isConnected = false;
        if (mSessionState != Configs.SFUSessionState.DISPOSED) {
            if (mAllPeers.isEmpty() && mPublisher == null) {
                LogUtil.w("bjyrtc-SFUSession",
                        "[" + sessionType + "] There is no any peers in this session, reconnect automatically");
                reconnect();
            } else {
                if (sessionObserver != null) {
                    sessionObserver.disconnected();
                }
            }
            mSessionState = Configs.SFUSessionState.DISCONNECTED;
        }
    }

    /**
     * Encodes attach flags as stream_props: an enabled medium becomes an empty object and a
     * disabled one becomes false. For example, (true, false) gives {"audio":{},"video":false}. The
     * handlers below read an object value as attached.
     */
    JSONObject buildStreamProps(boolean bAudio, boolean bVideo) {
        JSONObject stream = new JSONObject();
        try {
            if (bAudio) {
                JSONObject audio = new JSONObject();
                stream.put("audio", audio);
            } else {
                stream.put("audio", false);
            }
            if (bVideo) {
                JSONObject audio = new JSONObject();
                stream.put("video", audio);
            } else {
                stream.put("video", false);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return stream;
    }

    /**
     * Looks up the level's maxBitrate from the player; an unknown level falls back to 1000.
     */
    final int getBandwidth(int level) {
        VideoLevelInfo info = mLivePlayer.getVideoLevelInfo(level);
        if (info == null) {
            LogUtil.w("bjyrtc-SFUSession", "Invalid video level, use default");
            return 1000;
        } else
            return info.maxBitrate;
    }

    /**
     * Maps the server's numeric code to a local Errors item, using E50099 when no item matches. It
     * then fails whichever pending task matches the publisher's current state; a publisher that is
     * already PUBLISHED fails neither task.
     */
    final void handleMessageError(JSONObject jsonMessage) {
        try {
            JSONObject error = jsonMessage.getJSONObject("error");
            int code = error.getInt("code");
            LogUtil.e("bjyrtc-SFUSession", "Signaling Server Error Message: " + code + ", " + error.getString("message"));
            Errors errorItem = Errors.getErrorByRemoteNum(code);
            if (errorItem != null)
                observerError(errorItem);
            else
                observerError(Errors.E50099);
            // Both checks are needed because an error for an in-flight unpublish must reach
            // mUnPubTaskEvents, not the publish callbacks.
            if (mPublisher != null) {
                if (mPublisher.getPublishState() == Publisher.PUBLISH_STATE.UNPUBLISHING) {
                    if (mUnPubTaskEvents != null) {
                        mUnPubTaskEvents.onError();
                    }
                }
                if (mPublisher.getPublishState() == Publisher.PUBLISH_STATE.PUBLISHING) {
                    if (mPubTaskEvents != null) {
                        mPubTaskEvents.onError();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the value as a string. A reply without "servers" leaves the previous address
     * unchanged.
     */
    final void handleMessageGetServers(JSONObject jsonMessage) {
        try {
            if (jsonMessage.has("servers"))
                mMediaServersAddress = "" + jsonMessage.getString("servers");
        } catch (Exception e) {
            LogUtil.e("bjyrtc-SFUSession", "Not found servers");
            e.printStackTrace();
        }
    }

    /**
     * Handles the join reply. All of its work runs only while an observer is attached; without
     * one, ICE servers are not updated and no get-servers request is sent.
     */
    final void handleMessageJoined(JSONObject jsonMessage) {
        try {
            if (sessionObserver != null) {
                // org.json get throws when a key is absent, so a missing sessionId or userId jumps
                // to the catch and skips the ICE servers and the get-servers request below.
                if (jsonMessage.get("sessionId") != null && jsonMessage.get("userId") != null) {
                    LogUtil.i("bjyrtc-SFUSession", "sessionId = "
                            + jsonMessage.getString("sessionId")
                            + ", userId=" + jsonMessage.getString("userId"));
                    sessionId = jsonMessage.getString("sessionId");
                }

                if (jsonMessage.get("stun_servers") != null) {
                    // Clears the list first so that it reflects only this reply; each array
                    // entry's string becomes one ICE server URL.
                    mIceServers.clear();
                    JSONArray stuns = jsonMessage.getJSONArray("stun_servers");
                    for (int i = 0; i < stuns.length(); ++i) {
                        mIceServers.add(PeerConnection.IceServer.builder(stuns.get(i).toString()).createIceServer());
                    }
                }

                // Only the camera-master session reports authentication, so a client running
                // several sessions hears it once.
                if (sessionType == Enums.BJYSessionType.BJY_SESSION_CAMERA_MASTER) {
                    sessionObserver.authenticated();
                }

                // Asks for the media server list; the reply lands in handleMessageGetServers.
                JSONObject getServers = new JSONObject();
                try {
                    getServers.put("type", "get-servers");
                    if (mSocket != null)
                        mSocket.sendText(getServers.toString());
                } catch (JSONException e) {
                    LogUtil.e(TAG, e.getMessage());
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Applies a remote user's attach change. A key holding an object means attached, any other
     * value means detached, and a missing key keeps the old flag; a message without stream_props
     * turns both flags off. For example, with both flags on, {"stream_props":{"video":false}}
     * gives video off and audio on, so the params change and the subscriber is told.
     */
    final void handleMessageMediaChanged(JSONObject jsonMessage) {
        String targetFeedId;
        boolean bAudio = false;
        boolean bVideo = false;
        boolean bNeedChange = false;

        try {
            Subscriber subscriber;
            StreamParams params = null;

            targetFeedId = jsonMessage.getString("userId");
            // Users that never sent pub-ready have no params entry, so their changes are ignored.
            if (!mStreamParamsMap.containsKey(targetFeedId)) {
                LogUtil.e(TAG, "Not found the subscriber!!");
                return;
            } else {
                params = mStreamParamsMap.get(targetFeedId);
                subscriber = subscribers.get(targetFeedId);
                bVideo = params != null ? params.isVideoAttach() : true;
                bAudio = params != null ? params.isAudioAttach() : true;
            }

            if (jsonMessage.has("stream_props")) {
                JSONObject sp = jsonMessage.getJSONObject("stream_props");
                if (sp.has("video"))
                    bVideo = (sp.get("video") instanceof JSONObject) ? true : false;
                if (sp.has("audio"))
                    bAudio = (sp.get("audio") instanceof JSONObject) ? true : false;
            } else {
                bVideo = false;
                bAudio = false;
            }

            if (bVideo != params.isVideoAttach() || bAudio != params.isAudioAttach()) {
                bNeedChange = true;
            }

            if (bNeedChange) {
                params.setAudioAttach(bAudio);
                params.setVideoAttach(bVideo);
                mStreamParamsMap.remove(targetFeedId);
                mStreamParamsMap.put(targetFeedId, params);

                // The stored params are updated even when the user isn't subscribed, so a later
                // subscribe starts with the new flags.
                if (subscriber != null) {
                    subscriber.annoucedChanges(params);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a remote ICE candidate to the local publisher; the message is dropped when no publisher
     * exists.
     */
    final void handleMessagePICE(JSONObject jsonMessage) {
        try {
            if (mPublisher != null) {
                mPublisher.addRemoteICECandidate(jsonMessage.getJSONObject("candidate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception the publisher throws while applying the answer is printed and swallowed.
     */
    final void handleMessagePubAnswer(JSONObject jsonMessage) {
        try {
            if (mPublisher != null) {
                mPublisher.receivePubAnswer(jsonMessage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Records that a user started publishing. Adding the id to mAllPeers is what later allows
     * subscribe to accept it. User ids are compared ignoring case, and the observer hears
     * published for both local and remote users.
     */
    final void handleMessagePubReady(JSONObject jsonMessage) {
        String userId = "";
        try {
            boolean bAudio = false, bVideo = false;

            userId = jsonMessage.getString("userId");
            mAllPeers.add(userId);
            if (jsonMessage.has("server"))
                LogUtil.i("bjyrtc-SFUSession", "pub-ready server:" + jsonMessage.get("server"));

            // The local user's own pub-ready completes the pending publish and is not stored as a
            // remote stream.
            if (userId.compareToIgnoreCase(mLocalUserId) == 0) {
                LogUtil.v("bjyrtc-SFUSession", "publish ready, it's me [" + userId + "]");
                if (mPubTaskEvents != null)
                    mPubTaskEvents.onFinished();
                if (mPublisher != null)
                    mPublisher.receivePubReady();
            } else {
                // Without stream_props both flags stay false. When it is present, each medium
                // defaults to on, and any Boolean value, even true, turns it off. For example,
                // {"audio":false,"video":{}} gives audio off and video on.
                if (jsonMessage.has("stream_props")) {
                    JSONObject sp = jsonMessage.getJSONObject("stream_props");
                    bAudio = true;
                    Object kA = null;
                    if (sp.has("audio")) {
                        kA = sp.get("audio");
                        if (kA != null) {
                            bAudio = !(kA instanceof Boolean);
                        }
                    }
                    bVideo = true;
                    if (sp.has("video")) {
                        Object kV = sp.get("video");
                        if (kV != null)
                            bVideo = !(kV instanceof Boolean);
                    }
                }

                if (mStreamParamsMap.containsKey(userId))
                    mStreamParamsMap.remove(userId);
                // A new StreamParams replaces any earlier entry, so a republish starts from the
                // freshly announced flags.
                StreamParams streamParams = new StreamParams(bVideo, bAudio, null);
                streamParams.addUserID(userId);
                mStreamParamsMap.put(userId, streamParams);

                // Creates a fresh config that replaces any existing entry for this user, including
                // one that setAutoPlayConfig already gave a canvas.
                SFUSessionAutoPlayConfig autoPlayConfig = new SFUSessionAutoPlayConfig();
                autoPlayConfig.setIs2Resubscribe(false);
                autoPlayConfig.setIs2AutoPlay(false);
                autoPlayConfig.setCount(-1);
                autoPlayConfig.setLocalSubscriberID(userId);
                mAutoPlayGroup.put(userId, autoPlayConfig);
            }
            if (sessionObserver != null) {
                sessionObserver.published(sessionType, userId);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Routes a remote ICE candidate to the Subscriber for "feed"; candidates for unknown feeds are
     * dropped.
     */
    final void handleMessageSICE(JSONObject jsonMessage) {
        try {
            Subscriber sub = subscribers.get(jsonMessage.getString("feed"));
            if (sub != null) {
                sub.addRemoteICECandidate(jsonMessage.getJSONObject("candidate"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the answer to a subscribe. The server name is stored both on the user's params and
     * as the session-wide media server, which the next subscribe appends to its params. The
     * observer hears subscribed only when a matching Subscriber exists.
     */
    final void handleMessageSubAnswer(JSONObject jsonMessage) {
        String userId;
        try {
            userId = jsonMessage.getString("feed");
            if (jsonMessage.has("server")) {
                LogUtil.i("bjyrtc-SFUSession", "sub-answer server:" + jsonMessage.get("server"));
                StreamParams param = mStreamParamsMap.get(userId);
                if (param != null) {
                    param.addMediaServerName(jsonMessage.getString("server"));
                }
                mOptions.setMediaServer(jsonMessage.getString("server"));
            }

            final Subscriber subscriber = subscribers.get(jsonMessage.getString("feed"));
            if (subscriber != null) {
                subscriber.receive(jsonMessage);
            }
            if (sessionObserver != null && subscriber != null) {
                sessionObserver.subscribed(sessionType, subscriber.getPeerParameters().userId);
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Handles a user's stream ending. A remote user with any reason other than "normal" (compared
     * case-sensitively) is re-subscribed with the last known flags and is kept in mAllPeers and
     * mAutoPlayGroup, and the observer hears nothing. Every other case removes the user fully and
     * notifies the observer.
     */
    final void handleMessageUnPublished(JSONObject jsonMessage) {
        try {
            final String id = jsonMessage.getString("userId");
            if (id == null) {
                LogUtil.w("bjyrtc-SFUSession", "handle unpublished message, but userId is null");
                return;
            }
            if (jsonMessage.has("reason")) {
                Subscriber sub = subscribers.get(id);
                StreamParams lastParams = mStreamParamsMap.get(id);
                boolean bAudio = false, bVideo = false;
                // The live subscriber's params take priority over the map entry; if neither
                // exists, both flags stay false.
                if (sub != null && sub.getStreamParams() != null) {
                    bVideo = sub.getStreamParams().isVideoAttach();
                    bAudio = sub.getStreamParams().isAudioAttach();
                } else if (lastParams != null) {
                    bVideo = lastParams.isVideoAttach();
                    bAudio = lastParams.isAudioAttach();
                }
                if (!jsonMessage.getString("reason").equals("normal") && id.compareToIgnoreCase(mLocalUserId) != 0) {
                    // The old Subscriber must leave the map first, because subscribe rejects feeds
                    // that are already present. The id is still in mAllPeers at this point, so
                    // subscribe accepts it.
                    if (sub != null)
                        removeSubscriber(id);
                    subscribe(id, bAudio, bVideo);
                    return;
                }
            }
            SFUSessionAutoPlayConfig autoPlay = mAutoPlayGroup.get(id);
            if (autoPlay != null) {
                autoPlay.dispose();
            }
            mAutoPlayGroup.remove(id);
            mAllPeers.remove(id);
            // For the local id, the publisher is marked unpublished and the pending unpublish
            // completes; the publisher object itself is kept for reuse.
            if (id.compareToIgnoreCase(mLocalUserId) != 0) {
                removeSubscriber(id);
            } else {
                if (mPublisher != null) {
                    mPublisher.unpublished();
                    if (mUnPubTaskEvents != null)
                        mUnPubTaskEvents.onFinished();
                }
            }
            if (sessionObserver != null) {
                sessionObserver.unpublished(sessionType, id);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Handles the server confirming an unsubscribe. The params are read before the subscriber is
     * removed. If the user's auto-play config has its resubscribe flag set, the feed is subscribed
     * again with the stored flags (both on when none are stored) and the flag is cleared.
     * Otherwise the observer hears unsubscribed.
     */
    final void handleMessageUnSubscribed(JSONObject jsonMessage) {
        String feed;
        SFUSessionAutoPlayConfig autoPlay;
        try {
            StreamParams params = null;
            feed = jsonMessage.getString("feed");
            params = mStreamParamsMap.get(feed);
            removeSubscriber(feed);
            autoPlay = mAutoPlayGroup.get(feed);
            if (sessionObserver != null && (autoPlay == null || !autoPlay.isIs2Resubscribe())) {
                sessionObserver.unsubscribed(sessionType, feed);
            }
            if (autoPlay == null)
                return;
            if (autoPlay.isIs2Resubscribe()) {
                if (params != null)
                    subscribe(feed, params.isAudioAttach(), params.isVideoAttach());
                else
                    subscribe(feed, true, true);
                if (params != null)
                    Log.d("receive message", params.isAudioAttach() + " 22232323232323232" + params.isVideoAttach());
                LogUtil.i("bjyrtc-SFUSession", "re-subscribe the stream, uid:" + feed);
                autoPlay.setIs2Resubscribe(false);
                return;
            }
        } catch (Exception e1) {
            LogUtil.e("bjyrtc-SFUSession", "##### Not found feed string from unsubscribed message");
            e1.printStackTrace();
        }
    }

    /**
     * Error reports are dropped when no observer is attached.
     */
    final void observerError(Errors error) {
        if (sessionObserver != null) {
            sessionObserver.error(error);
        }
    }

    /**
     * Runs on the socket thread. Posting to the player's main handler moves all handling onto that
     * thread in arrival order. Messages are discarded once the player is missing or disposing.
     */
    private void processMessages(JSONObject msg, SignalMessageType msgType) {
        if (mLivePlayer == null || mLivePlayer.isDisposing()) {
            LogUtil.e("bjyrtc-SFUSession", "---=== [" + sessionType + "] LivePlayer is null pointer or is disposing, discard all messages");
            return;
        }
        mLivePlayer.getMainHandler().post(new ProcessMessagesTask(this, msgType, msg));
    }

    public void addObserver(SFUSessionObserver observer) {
        sessionObserver = observer;
    }

    /**
     * The logged URI keeps a placeholder and only the socket URI gets the real token, so the token
     * never reaches the log. The connection opens asynchronously; the outcome arrives through
     * onConnected or onConnectError.
     */
    public void connect(int connectStrategy) throws SessionConnectException {
        LogUtil.i("bjyrtc-SFUSession", "SFU Session Connecting");
        String ws_uri = "" + mOptions.getSignalServerUrl() + "?tokenId=***&userNumber=" + mOptions.getUserNumber();
        LogUtil.i("bjyrtc-SFUSession", "Connection URI: " + ws_uri);
        mIsReconnecting = false;
        mSocket = new WebSocket(ws_uri.replace("***", tokenId));
        mSocket.addListener(this);
        mSocket.connectAsynchronously();
    }

    /**
     * Listeners are cleared before disconnecting, so this deliberate close never reaches
     * onDisconnected and never triggers a reconnect or an observer callback.
     */
    public void disconnect() {
        if (mSocket != null) {
            mSocket.clearListeners();
            if (mSocket.isOpen()) {
                LogUtil.i("bjyrtc-SFUSession", "---=== [" + sessionType + "] disconnect websocket");
            }
            mSocket.disconnect();
            mSocket = null;
        }
    }

    /**
     * The DISPOSED state is set first so that any late socket callback is ignored. The method then
     * closes the publisher, the socket and each subscriber before clearing the maps.
     */
    public void dispose() {
        mSessionState = Configs.SFUSessionState.DISPOSED;
        mAllPeers.clear();
        if (mPublisher != null) {
            mPublisher.close();
            mPublisher = null;
        }
        disconnect();
        if (!subscribers.isEmpty()) {
            Iterator<Map.Entry<String, Subscriber>> iter = subscribers.entrySet().iterator();
            while (iter.hasNext()) {
                Map.Entry<String, Subscriber> en = iter.next();
                Subscriber sub = en.getValue();
                if (sub != null) {
                    sub.close();
                    LogUtil.v("bjyrtc-SFUSession", "---=== Subscriber[" + en.getKey() + "] closed");
                }
            }
        }

        if (mAutoPlayGroup != null)
            mAutoPlayGroup.clear();

        if (subscribers != null)
            subscribers.clear();
    }

    public void enableLogReport(boolean enable) {
        mEnableLogReport = enable;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Enums.BJYSessionType getSessionType() {
        return sessionType;
    }

    public String getmMediaServersAddress() {
        return mMediaServersAddress;
    }

    /**
     * Turns a listener callback failure into a SessionConnectException for the socket library to
     * handle.
     */
    @Override
    public void handleCallbackError(WebSocket ws, Throwable cause)
            throws SessionConnectException {
        LogUtil.e("bjyrtc-SFUSession", "Signaling Server Error: " + cause.getMessage());
        throw new SessionConnectException(cause.getMessage());
    }

    /**
     * True from a user's pub-ready until a final unpublished removes the id.
     */
    public boolean isContainsUser(String userId) {
        return mAllPeers != null && mAllPeers.contains(userId);
    }

    /**
     * A publisher that is still PUBLISHING or UNPUBLISHING counts as not published.
     */
    public boolean isPublished() {
        return mPublisher != null && mPublisher.getPublishState() == Publisher.PUBLISH_STATE.PUBLISHED;
    }

    @Override
    public void onBinaryFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onBinaryMessage(WebSocket websocket, byte[] binary) {

    }

    @Override
    public void onCloseFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    /**
     * Reports E50002 and leaves retrying to the caller; the reconnect logic runs only after a
     * connection has existed.
     */
    @Override
    public void onConnectError(WebSocket websocket, WebSocketException cause) {
        LogUtil.e("bjyrtc-SFUSession", "[" + sessionType + "] connect error: " + cause.getMessage());
        if (websocket != null) {
            websocket.disconnect();
        }
        observerError(Errors.E50002);
    }

    /**
     * Sends {"type":"join","options":{"area":...}}; the server's joined reply continues the
     * handshake in handleMessageJoined.
     */
    @Override
    public void onConnected(WebSocket websocket, Map<String, List<String>> headers) {
        LogUtil.i("bjyrtc-SFUSession", "[" + sessionType + "] Signaling Server Connected");
        isConnected = true;
        mSessionState = Configs.SFUSessionState.CONNECTED;

        if (sessionObserver != null) {
            sessionObserver.connected();
        }

        JSONObject join = new JSONObject();
        try {
            join.put("type", "join");
            JSONObject cmd = new JSONObject();
            cmd.put("area", mOptions.getArea());
            join.put("options", cmd);

            if (mSocket != null)
                mSocket.sendText(join.toString());
        } catch (JSONException e1) {
            LogUtil.e(TAG, e1.getMessage());
        }

    }

    @Override
    public void onContinuationFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    /**
     * Whether the client or the server closed the socket, the same disconnect handling runs.
     */
    @Override
    public void onDisconnected(WebSocket websocket,
                               WebSocketFrame serverCloseFrame,
                               WebSocketFrame clientCloseFrame, boolean closedByServer) {
        LogUtil.w("bjyrtc-SFUSession", "[" + sessionType + "] disconnected, current session state: " + mSessionState);
        afterWebSocketDisconnect();
    }

    /**
     * A socket error is treated as a disconnect.
     */
    @Override
    public void onError(WebSocket websocket, WebSocketException cause) {
        LogUtil.e("bjyrtc-SFUSession", "[" + sessionType + "] ##### Websocket error, reason code: " + cause.getError());
        afterWebSocketDisconnect();
    }

    @Override
    public void onFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onFrameError(WebSocket websocket, WebSocketException cause,
                             WebSocketFrame frame) {
        LogUtil.e("bjyrtc-SFUSession", "[" + sessionType + "] onFrameError:" + cause.getError());
    }

    @Override
    public void onFrameSent(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onFrameUnsent(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onMessageDecompressionError(WebSocket websocket,
                                            WebSocketException cause, byte[] compressed) {

    }

    @Override
    public void onMessageError(WebSocket websocket, WebSocketException cause,
                               List<WebSocketFrame> frames) {
        LogUtil.e("bjyrtc-SFUSession", "[" + sessionType + "] onMessageError:" + cause.getError());
    }

    @Override
    public void onPingFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onPongFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onSendError(WebSocket websocket, WebSocketException cause,
                            WebSocketFrame frame) {

    }

    @Override
    public void onSendingFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    @Override
    public void onSendingHandshake(WebSocket websocket, String requestLine,
                                   List<String[]> headers) {

    }

    @Override
    public void onStateChanged(WebSocket websocket, WebSocketState newState) {
        LogUtil.i("bjyrtc-SFUSession", "[" + sessionType + "] Signaling Websocket State Changed To: "
                + newState.toString());
    }

    @Override
    public void onTextFrame(WebSocket websocket, WebSocketFrame frame) {

    }

    /**
     * Any message that has an "error" key goes to the error handler, whatever its type. A known
     * type is dispatched. An unknown type reports E50098 and a missing type reports E50099, and
     * neither is processed. Text that isn't valid JSON is only logged.
     */
    @Override
    public void onTextMessage(WebSocket websocket, String text) {
        LogUtil.i("bjyrtc-SFUSession", "[" + sessionType + ", myid=" + mLocalUserId + "] " + "Receive message [" + Util.getThreadInfo() + "]:" + text);
        try {
            JSONObject jmessage = new JSONObject(text);
            if (jmessage.has("error")) {
                processMessages(jmessage, SignalMessageType.WS_MSG_ERROR);
                return;
            }
            if (jmessage.has("type")) {
                SignalMessageType msgType = toMessageType(jmessage.getString("type"));
                if (msgType == SignalMessageType.WS_MSG_ERROR)
                    observerError(Errors.E50098);//未解析的消息类型
                else
                    processMessages(jmessage, msgType);
            } else {
                observerError(Errors.E50099);//未知消息
            }
        } catch (JSONException e) {
            LogUtil.e("bjyrtc-SFUSession", "Can not parse json text or key error: \n" + text + "\n" + e);
        }
    }

    @Override
    public void onTextMessage(WebSocket websocket, byte[] data) {

    }

    @Override
    public void onTextMessageError(WebSocket websocket,
                                   WebSocketException cause, byte[] data) {

    }

    @Override
    public void onThreadCreated(WebSocket websocket, ThreadType threadType,
                                Thread thread) {

    }

    @Override
    public void onThreadStarted(WebSocket websocket, ThreadType threadType,
                                Thread thread) {

    }

    @Override
    public void onThreadStopping(WebSocket websocket, ThreadType threadType,
                                 Thread thread) {

    }

    @Override
    public void onUnexpectedError(WebSocket websocket, WebSocketException cause) {
        LogUtil.e("bjyrtc-SFUSession", "[" + sessionType + "] unexpected ws error:" + cause.getError());
    }

    /**
     * Creates the single Publisher lazily on the first call, together with an event handler that
     * keeps that call's audio and video flags; later calls reuse both. Each call refreshes stats
     * reporting and options and replaces the pending callbacks. Completion comes through pub-ready
     * or an error message.
     */
    public void publish(boolean audio, boolean video, AsyncTaskEvents events) {
        if (mPublisher == null) {
            final Peer.PeerParameters peerParameters = new Peer.PeerParameters(
                    mLocalUserId,
                    new JSONObject(),
                    mIceServers,
                    false,
                    false,
                    false,
                    false,
                    mLivePlayer);
            mPublisher = new Publisher(peerParameters, mLivePlayer.getLocalStream());
            mPublisher.addObserver(new PublisherEventHandler(this, audio, video));
        }

        mPublisher.enableStatsReport(mEnableLogReport);
        mPublisher.setSFUSessionOptions(mOptions);
        mPubTaskEvents = events;
        mPublisher.publish(audio, video);
    }

    /**
     * A null player is ignored. An existing config only gets the new canvas; otherwise a config is
     * created with resubscribe and auto-play off.
     */
    public void setAutoPlayConfig(String uid, VideoPlayer player) {
        if (player == null)
            return;
        SFUSessionAutoPlayConfig config = mAutoPlayGroup.get(uid);
        if (config != null)
            config.setCanvas(player);
        else {
            config = new SFUSessionAutoPlayConfig(player, uid);
            config.setIs2Resubscribe(false);
            config.setIs2AutoPlay(false);
            mAutoPlayGroup.put(uid, config);
        }
    }

    /**
     * Null is ignored and the current type is kept.
     */
    public void setSessionType(Enums.BJYSessionType type) {
        if (type != null)
            sessionType = type;
    }

    /**
     * Rejects a feed that already has a Subscriber (E50005) and one without a seen pub-ready
     * (E50006). Otherwise it builds a Subscriber with the requested flags and the user's stored
     * params, then registers it so later sice and sub-answer messages can find it.
     */
    public void subscribe(String feedId, boolean bAudio, boolean bVideo) {
        JSONObject sdp = new JSONObject();
        if (subscribers.containsKey(feedId)) {
            LogUtil.e("bjyrtc-SFUSession", "##### User: " + feedId + " had been subscribed, unsubscribe it and try again");
            observerError(Errors.E50005);//重复订阅会议室的同一用户
            return;
        }
        if (!mAllPeers.contains(feedId)) {
            LogUtil.e("bjyrtc-SFUSession", "##### User [" + feedId + "] haven't published, or we don't known whether it published or not, cannot subscribe it");
            observerError(Errors.E50006);//订阅未发布或未知是否发布流的会议室用户
            return;
        }
        final Peer.PeerParameters peerParameters = new Peer.PeerParameters(
                feedId,
                new JSONObject(),
                mIceServers,
                false,
                bAudio,
                bVideo,
                sessionType == Enums.BJYSessionType.BJY_SESSION_CAMERA_MASTER,
                mLivePlayer);
        final Subscriber subscriber = new Subscriber(peerParameters);
        StreamParams params = mStreamParamsMap.get(feedId);
        // The current session-wide media server, which the last sub-answer recorded, is appended
        // to the user's params before the subscriber takes them.
        if (params != null) {
            params.addMediaServerName(mOptions.getMediaServer());
        }
        subscriber.addStreamParams(params);
        subscriber.setSessionType(sessionType);
        subscriber.enableStatsReport(mEnableLogReport);
        subscriber.setSFUSessionOptions(mOptions);

        subscriber.addObserver(new SubscriberEventHandler(this, sdp, feedId, subscriber));

        if (subscribers.contains(feedId)) {
            if (subscribers.get(feedId) != null)
                subscribers.get(feedId).close();
            subscribers.remove(feedId);
        }
        subscribers.put(feedId, subscriber);

    }

    /**
     * Works only while connected; otherwise nothing is sent and the callbacks are never invoked.
     * Marking the publisher UNPUBLISHING first lets a server error reach mUnPubTaskEvents. The
     * unpublish completes when unpublished arrives for the local id.
     */
    public void unpublish(AsyncTaskEvents events) {
        if (isConnected) {
            JSONObject unpublishMsg = new JSONObject();
            try {
                if (mPublisher != null)
                    mPublisher.setPublishState(Publisher.PUBLISH_STATE.UNPUBLISHING);
                LogUtil.i("bjyrtc-SFUSession", "send unpublish message");
                mUnPubTaskEvents = events;
                unpublishMsg.put("type", "unpublish");
                if (mSocket != null)
                    mSocket.sendText(unpublishMsg.toString());
            } catch (JSONException e) {
                LogUtil.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Only sends the request; the local Subscriber is removed when the server's unsubscribed reply
     * arrives.
     */
    public void unsubscribe(String feedId) {
        JSONObject msg = new JSONObject();
        LogUtil.d("bjyrtc-SFUSession", "unsubscribe user id:[" + feedId + "]");
        try {
            msg.put("type", "unsubscribe");
            msg.put("feed", feedId);
            if (mSocket != null)
                mSocket.sendText(msg.toString());
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    /**
     * Does nothing until publish has created a publisher.
     */
    public void updatePublisherBitrateRange() {
        if(null != mPublisher) {
            mPublisher.updateBitrateRange();
        }
    }

    /**
     * Schedules a ReconnectTask on the main looper 5000 ms later. Further requests are dropped
     * until connect clears the flag.
     */
    private void reconnect() {
        if (mIsReconnecting) {
            LogUtil.w("bjyrtc-SFUSession", "Reconnecting, discard repeat reconnect action.");
            return;
        }
        mIsReconnecting = true;
        new Handler(Looper.getMainLooper()).postDelayed(new ReconnectTask(this), 5000);
    }

    /**
     * Always drops the map entry but closes the peer only while the player is not disposing.
     */
    private void removeSubscriber(String id) {
        Subscriber sub = subscribers.get(id);
        subscribers.remove(id);

        if (mLivePlayer != null)
            LogUtil.i("bjyrtc-SFUSession", "---=== " + Util.getThreadInfo() + ", " + "removeSubscriber: " + id + ", session:" + sessionType + ", disposing?" + mLivePlayer.isDisposing());
        if (sub != null) {
            if (mLivePlayer != null && !mLivePlayer.isDisposing()) {
                sub.close();
            }
        }
    }

    /**
     * Looks the type up in parallel arrays ignoring case, so index i of sKeys maps to index i of
     * sValues, and the two arrays must stay aligned. For example, "PUB-READY" gives
     * WS_MSG_PUB_READY, and an unmatched type gives WS_MSG_ERROR.
     */
    private SignalMessageType toMessageType(String type) {
        final String[] sKeys = {"joined", "pice", "pub-answer", "pub-ready", "sice", "sub-answer", "unpublished", "unsubscribed", "areas", "get-servers", "media-changed"};
        final SignalMessageType[] sValues = {
                SignalMessageType.WS_MSG_JOINED,
                SignalMessageType.WS_MSG_PICE,
                SignalMessageType.WS_MSG_PUB_ANSWER,
                SignalMessageType.WS_MSG_PUB_READY,
                SignalMessageType.WS_MSG_SICE,
                SignalMessageType.WS_MSG_SUB_ANSWER,
                SignalMessageType.WS_MSG_UNPUBLISHED,
                SignalMessageType.WS_MSG_UNSUBSCRIBED,
                SignalMessageType.WS_MSG_AREAS,
                SignalMessageType.WS_MSG_GET_SERVERS,
                SignalMessageType.WS_MSG_MEDIA_CHANGED};
        for (int i = 0; i < sKeys.length; i++) {
            if (sKeys[i].compareToIgnoreCase(type) == 0) {
                return sValues[i];
            }
        }
        return SignalMessageType.WS_MSG_ERROR;
    }

    /**
     * WS_MSG_ERROR serves two roles: it routes server error messages, and toMessageType returns it
     * for unknown types, which onTextMessage reports instead of processing.
     */
    enum SignalMessageType {
        WS_MSG_ERROR, WS_MSG_JOINED, WS_MSG_PICE, WS_MSG_PUB_ANSWER, WS_MSG_PUB_READY, WS_MSG_SICE, WS_MSG_SUB_ANSWER, WS_MSG_UNPUBLISHED, WS_MSG_UNSUBSCRIBED, WS_MSG_AREAS, WS_MSG_GET_SERVERS, WS_MSG_MEDIA_CHANGED
    }
}
