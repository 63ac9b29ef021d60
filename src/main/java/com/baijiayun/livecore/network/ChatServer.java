/*
 * Declares the chat contract: callers send plain or custom-info messages, translation requests and
 * revoke requests, identifying room, sender and receiver, while results come back on separate
 * reactive streams. Received chat messages arrive as a Flowable, while revokes and translations
 * arrive as Observables.
 */
package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.LPMessageDataModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;

public interface ChatServer {

    /**
     * Two send overloads: this one takes a prepared data model plus a local-add marker, the next
     * one plain text with a string map of custom info.
     */
    void sendMessage(String s, LPMessageDataModel lpMessageDataModel, final LPUserModel from, IUserModel to, String localAddMessage);

    void sendMessage(String s, LPUserModel from, IUserModel to, String text, HashMap<String, String> customInfo);

    void sendTranslateMessage(String roomId, String messageId, String fromLanguage, String sourceText, String toLanguage, String toUserId);

    void requestMsgRevoke(String roomId, String messageId, String fromUserId, final String callback);

    Observable<LPMessageRevoke> getObservableOfMsgRevoke();

    /**
     * 消息撤回
     */
    Observable<LPMessageRevoke> getObservableOfMsgRevokeRes();

    Flowable<LPMessageModel> getObservableOfReceiveMessage();

    Observable<LPMessageTranslateModel> getObservableOfReceiveTranslateMessage();

    String getCurrentIpAddress();
}
