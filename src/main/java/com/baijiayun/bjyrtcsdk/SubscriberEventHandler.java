/*
 * Receives callbacks from one Subscriber peer and turns them into signaling messages, observer
 * notifications and auto-play bookkeeping on the owning SFUSession. offer fills the caller's
 * subscribeMessage with the local SDP and sends it over the session socket. Local ICE candidates
 * go out as separate "ice" messages with role "sub". Stats are clamped and reported to the session
 * observer on the live player's executor. The entries in mAutoPlayGroup, keyed by stream uid, link
 * onSetSwitchCount, onVideoFreeze and onRemoteStreamReady: a freeze spends a switch, excludes the
 * server and unsubscribes with flags set, so the returning stream is rendered again into the saved
 * canvas.
 */
package com.baijiayun.bjyrtcsdk;

import android.util.Log;

import com.baijiayun.bjyrtcsdk.Common.BJYRtcStats;
import com.baijiayun.bjyrtcsdk.Common.Errors;
import com.baijiayun.bjyrtcsdk.Peer.Subscriber;
import com.baijiayun.bjyrtcsdk.Peer.SubscriberObserver;
import com.baijiayun.bjyrtcsdk.Stream.RemoteStream;
import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SubscriberEventHandler implements SubscriberObserver {

    private static final String TAG = "bjyrtc-SFUSession";
    private static final String TAG_PEER = "SubscriberPeer";

    final SFUSession sfuSession;
    /**
     * Supplied by the caller and mutated in place by offer, which overwrites its type, feed and
     * sdp keys on every call.
     */
    final JSONObject subscribeMessage;
    final String streamUid;
    final Subscriber subscriber;

    SubscriberEventHandler(final SFUSession sfuSession,
                           final JSONObject subscribeMessage,
                           final String streamUid,
                           final Subscriber subscriber) {
        this.sfuSession = sfuSession;
        this.subscribeMessage = subscribeMessage;
        this.streamUid = streamUid;
        this.subscriber = subscriber;
    }

    @Override
    public void offer(final JSONObject payload) {
        // If the payload has no "sdp" key, get throws, the error is logged and nothing is sent.
        try {
            subscribeMessage.put("type", "subscribe");
            subscribeMessage.put("feed", streamUid);
            subscribeMessage.put("sdp", payload.get("sdp"));
        } catch (final JSONException e) {
            LogUtil.e(TAG, e.getMessage());
            return;
        }
        // With no open socket the subscribe message is dropped without notice.
        if (sfuSession.mSocket != null) {
            sfuSession.mSocket.sendText(subscribeMessage.toString());
        }
    }

    @Override
    public void iceCandidate(final JSONObject iceCandidate) {
        LogUtil.i(TAG, "Subscriber Received Local ICE Candidate: " + iceCandidate);
        JSONObject message = new JSONObject();
        try {
            message.put("type", "ice");
            message.put("role", "sub");
            // A candidate payload without a "candidate" object throws here, and the catch below
            // logs it and sends nothing; "feed" is added only when a "subscribe" value is present.
            message.put("candidate", iceCandidate.getJSONObject("candidate"));
            if (iceCandidate.has("subscribe")) {
                message.put("feed", iceCandidate.getString("subscribe"));
            }
            Log.v(TAG, "ICE Message: " + message.toString());
            if (sfuSession.mSocket != null) {
                sfuSession.mSocket.sendText(message.toString());
            }
        } catch (JSONException e) {
            LogUtil.e(TAG, e.getMessage());
        }
    }

    @Override
    public void errors(final Errors errors) {
        // The error goes to the session first, so observers are told even though logging comes
        // after.
        sfuSession.observerError(errors);
        LogUtil.e(TAG, errors.message);
    }

    @Override
    public void onRemoteStreamStats(final BJYRtcStats.PeerStats stats) {
        // Checked before scheduling so that no work is queued onto a player that is being
        // disposed; the observer is checked inside the task because it is only read when the task
        // runs.
        if (sfuSession.mLivePlayer == null || sfuSession.mLivePlayer.isDisposing()) {
            return;
        }

        sfuSession.mLivePlayer.getExecutor().execute(() -> {
            if (sfuSession.sessionObserver == null) {
                return;
            }

            // The cast requires that a subscriber peer reports SubscriberStats; any other subtype
            // would throw inside the executor task.
            BJYRtcStats.SubscriberStats ss = (BJYRtcStats.SubscriberStats) stats;

            // Clamped to 0..255, for example -3 becomes 0, 300 becomes 255 and 120 is kept.
            int vol = ss.audioOutputLevel;
            if (vol < 0) {
                vol = 0;
            } else if (vol > 255) {
                vol = 255;
            }

            HashMap<String, String> speakers = new HashMap<>();
            speakers.put(streamUid, String.valueOf(vol));
            sfuSession.sessionObserver.onAudioVolumeIndication(speakers);

            int vNetQuality = Util.getNetFromLost(ss.videoPacketsLostRateReceived);
            // Only video quality is derived from a loss rate; audio quality is passed as 0.
            int aNetQuality = 0;
            sfuSession.sessionObserver.onNetworkQuality(streamUid, aNetQuality, vNetQuality);
            sfuSession.sessionObserver.onRemoteStreamLost(streamUid, ss.videoPacketsLostRateReceived, ss.audioPacketsLostRateReceived);

            Log.d(TAG_PEER, streamUid + ", inter_frame_delay_max: " + ss.videoInterFrameDelayMax
                    + ", video_lost: " + ss.videoPacketsLostRateReceived
                    + ", audio_lost: " + ss.audioPacketsLostRateReceived
                    + ", video_bitrate_received: " + ss.videoBitrateReceived + " kbps"
                    + ", audio_output_level: " + vol
                    + ", audio_bitrate_received: " + ss.audioBitrateReceived + " kbps"
                    + ", video_fps_received: " + ss.videoFpsReceived
                    + ", video_fps_output: " + ss.videoFpsOutput
                    + ", quality_level(video): " + vNetQuality);

            //通知 SFUSessionObserver
            sfuSession.sessionObserver.onRemoteStreamStats(streamUid, sfuSession.sessionType, stats);
        });
    }

    @Override
    public void onRemoteStreamReady(String uid, RemoteStream remoteStream) {

        try {
            // The canvas is rendered only when a config exists and its auto-play flag is set, and
            // the flag is then cleared, so later ready callbacks for the same uid do not
            // re-render. Any exception is caught and printed.
            if (sfuSession.mAutoPlayGroup.containsKey(uid)) {
                SFUSessionAutoPlayConfig autoPlayConfig = (SFUSessionAutoPlayConfig) sfuSession.mAutoPlayGroup.get(uid);
                if (autoPlayConfig == null) {
                    return;
                }
                if (autoPlayConfig.isIs2AutoPlay()) {
                    LogUtil.d(TAG, "onRemoteStreamReady,render the stream myself,subscriber uid =" + uid);
                    remoteStream.updateVideoRenderer(autoPlayConfig.getCanvas(), false);
                    autoPlayConfig.setIs2AutoPlay(false);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStreamAvailable(String uid, RemoteStream stream) {
        if (sfuSession.sessionObserver != null) {
            sfuSession.sessionObserver.onSubStreamAvailable(uid, stream, sfuSession.sessionType);
        }
    }

    @Override
    public void close() {
        // An ICE close on this peer runs muteCheck on every subscriber in the session, not just
        // this one; null entries and values are skipped.
        for (Map.Entry<String, Subscriber> entry : sfuSession.subscribers.entrySet()) {
            if (entry != null && entry.getValue() != null) {
                entry.getValue().muteCheck();
            }
        }
        LogUtil.w(TAG, "##### Subscriber ice connection closed!");
    }

    @Override
    public void onSetSwitchCount(int count, String streamUid) {
        SFUSessionAutoPlayConfig autoPlayConfig = null;

        autoPlayConfig = (SFUSessionAutoPlayConfig) sfuSession.mAutoPlayGroup.get(streamUid);

        if (autoPlayConfig == null) {
            return;
        }

        // Only set the count when it has not been set yet (-1)
        if (autoPlayConfig.getCount() == -1) {
            autoPlayConfig.setCount(count);
        }
    }

    @Override
    public void onVideoFreeze(String streamuid, String server) {

        LogUtil.i(TAG, "[SFUSession]-->onVideoFreeze, unSubscribe uid ==" + streamuid + "  " + server);
        SFUSessionAutoPlayConfig autoPlayConfig = (SFUSessionAutoPlayConfig) sfuSession.mAutoPlayGroup.get(streamuid);
        // A count of -1 (not yet set) or 0 stops auto-switching here, as does a missing config.
        if (autoPlayConfig == null || autoPlayConfig.getCount() <= 0) {
            LogUtil.e(TAG, "Not found this subscriber [" + streamuid +
                    "] in SFUSessionAutoPlayConfig orautoPlayConfig.getCount() less or equals to 0");
            return;
        }
        autoPlayConfig.decreaseAutoSwitchCount();

        // The frozen server is excluded and the count reduced before the canvas check, so both
        // happen even when no canvas is saved and no resubscribe follows.
        if (sfuSession.mOptions != null) {
            sfuSession.mOptions.setExcludedServerList(server);
        }
        if (autoPlayConfig.getCanvas() == null) {
            LogUtil.e(TAG, "Not found VideoPlayer object for this subscriber:" + streamuid + ", skip auto switch function.");
            return;
        }

        // Unsubscribe now; the stream is resubscribed and played again automatically
        autoPlayConfig.setIs2AutoPlay(true);
        autoPlayConfig.setIs2Resubscribe(true);
        sfuSession.unsubscribe(streamuid);
    }
}
