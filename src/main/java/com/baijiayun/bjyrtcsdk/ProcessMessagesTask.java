/*
 * Routes one signaling message, tagged with its type, to the matching handler method on an
 * SFUSession. run logs the message on the thread that calls it. It then hands the dispatch to the
 * executor of the session's live player, so each handler runs on that executor rather than on the
 * caller's thread. Message types without a case here are dropped without any log.
 */
package com.baijiayun.bjyrtcsdk;

import com.baijiayun.bjyrtcsdk.Util.LogUtil;
import com.baijiayun.bjyrtcsdk.Util.Util;

import org.json.JSONObject;

class ProcessMessagesTask implements Runnable {

    private static final String TAG = "bjyrtc-SFUSession";

    /**
     * All three values are captured at construction and never change, so the deferred task sees
     * the same session, type and payload that were queued.
     */
    final SFUSession sfuSession;
    final SFUSession.SignalMessageType messageType;
    final JSONObject payload;

    ProcessMessagesTask(final SFUSession sfuSession, final SFUSession.SignalMessageType messageType, final JSONObject payload) {

        this.sfuSession = sfuSession;
        this.messageType = messageType;
        this.payload = payload;
    }

    @Override
    public void run() {
        LogUtil.v(TAG, Util.getThreadInfo() + " SFUSession[" + sfuSession.sessionType + "] processMessages: " + messageType);
        // Handling is asynchronous: run returns as soon as the lambda is queued, and the handler
        // sees the payload later on the executor thread.
        sfuSession.mLivePlayer.getExecutor().execute(() -> {
            switch (messageType) {
                case WS_MSG_ERROR:
                    sfuSession.handleMessageError(payload);
                    break;
                case WS_MSG_JOINED:
                    sfuSession.handleMessageJoined(payload);
                    break;
                case WS_MSG_PICE:
                    sfuSession.handleMessagePICE(payload);
                    break;
                case WS_MSG_SICE:
                    sfuSession.handleMessageSICE(payload);
                    break;
                case WS_MSG_PUB_ANSWER:
                    sfuSession.handleMessagePubAnswer(payload);
                    break;
                case WS_MSG_PUB_READY:
                    sfuSession.handleMessagePubReady(payload);
                    break;
                case WS_MSG_SUB_ANSWER:
                    sfuSession.handleMessageSubAnswer(payload);
                    break;
                case WS_MSG_UNPUBLISHED:
                    sfuSession.handleMessageUnPublished(payload);
                    break;
                case WS_MSG_UNSUBSCRIBED:
                    sfuSession.handleMessageUnSubscribed(payload);
                    break;
                case WS_MSG_GET_SERVERS:
                    sfuSession.handleMessageGetServers(payload);
                    break;
                case WS_MSG_MEDIA_CHANGED:
                    sfuSession.handleMessageMediaChanged(payload);
                    break;
                // Any other message type falls through here and is ignored silently.
                default:
                    break;
            }
        });
    }
}
