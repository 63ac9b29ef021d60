/*
 * Sends chat, translation and revoke requests over the room websocket and exposes the room
 * server's replies as streams. Four listeners are registered from field initialisers, each pairing
 * a message type with a model class. send turns a model into a Gson tree, adds message_type and
 * writes it through the websocket client. Both sendMessage overloads build their LPMessageModel
 * through one helper.
 */
package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.LPMessageDataModel;
import com.baijiayun.livecore.models.LPMessageModel;
import com.baijiayun.livecore.models.LPMessageRevoke;
import com.baijiayun.livecore.models.LPMessageTranslateModel;
import com.baijiayun.livecore.models.LPUserModel;
import com.baijiayun.livecore.models.imodels.IUserModel;
import com.baijiayun.livecore.utils.LPJsonUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.HashMap;

/**
 * The chat of a live room over the room websocket: each request goes out as the JSON of its model
 * with its message_type; what the room server sends back comes out of the observables.
 */
public class MessageServer extends LPWSServer implements ChatServer {
    /**
     * One static Gson instance is shared by every MessageServer; it builds the JSON trees for
     * outgoing models.
     */
    private static final Gson gson = new Gson();
    /**
     * These initialisers run after the LPWSServer constructor, so all four listeners are
     * registered while the object is being built.
     */
    private final ModelSubjectListener<LPMessageModel> messages = listen(LPMessageModel.class, "message_send");
    private final ModelSubjectListener<LPMessageRevoke> revokes = listen(LPMessageRevoke.class, "message_revoke");
    /**
     * Revoke notices and revoke results arrive under two message types but share the
     * LPMessageRevoke model.
     */
    private final ModelSubjectListener<LPMessageRevoke> revokeResults = listen(LPMessageRevoke.class, "message_revoke_res");
    private final ModelSubjectListener<LPMessageTranslateModel> translations = listen(LPMessageTranslateModel.class, "message_translate_res");

    /**
     * Creates a subject holder and registers it under the message type with its model class. The
     * getters below expose the holder's subject.
     */
    private <T> ModelSubjectListener<T> listen(Class<T> modelClass, String messageType) {
        ModelSubjectListener<T> listener = new ModelSubjectListener<>();
        registerResponseListenerAndModel(modelClass, listener, messageType);
        return listener;
    }

    private void send(String messageType, Object model) {
        // Gson skips null fields by default, so unset fields of the model are left out of the
        // JSON.
        JsonObject json = gson.toJsonTree(model).getAsJsonObject();
        // addProperty replaces any message_type field the model might already produce.
        json.addProperty(LP_WS_KEY_MESSAGE_TYPE, messageType);
        wsClient.sendMessage(LPJsonUtils.toString(json));
    }

    private void send(String roomId, LPUserModel from, IUserModel to, String text, HashMap<String, String> customInfo, LPMessageDataModel data) {
        LPMessageModel message = new LPMessageModel();
        message.roomId = roomId;
        message.from = from;
        // A null recipient leaves to null, which Gson omits, so the message goes out with no to
        // field.
        message.to = to == null ? null : to.getUserId();
        message.content = text;
        message.customInfo = customInfo;
        message.data = data;
        send("message_send", message);
    }

    @Override
    public void sendMessage(String roomId, LPMessageDataModel data, LPUserModel from, IUserModel to, String localAddMessage) {
        // This overload sends only the data, with no text and no custom info.
        send(roomId, from, to, null, null, data);
    }

    @Override
    public void sendMessage(String roomId, LPUserModel from, IUserModel to, String text, HashMap<String, String> customInfo) {
        send(roomId, from, to, text, customInfo, null);
    }

    @Override
    public void sendTranslateMessage(String roomId, String messageId, String fromLanguage, String sourceText, String toLanguage, String toUserId) {
        LPMessageTranslateModel translate = new LPMessageTranslateModel();
        translate.roomId = roomId;
        translate.messageId = messageId;
        translate.fromLanguage = fromLanguage;
        translate.sourceText = sourceText;
        translate.toLanguage = toLanguage;
        translate.toUserId = toUserId;
        // The request goes out as message_translate_req; its result comes back as
        // message_translate_res through the translations stream.
        send("message_translate_req", translate);
    }

    @Override
    public void requestMsgRevoke(String roomId, String messageId, String fromUserId, String callback) {
        LPMessageRevoke revoke = new LPMessageRevoke();
        revoke.roomId = roomId;
        revoke.messageId = messageId;
        revoke.fromUserId = fromUserId;
        revoke.callback = callback;
        // The callback string is sent as a field of the request.
        send("message_revoke_req", revoke);
    }

    @Override
    public Observable<LPMessageRevoke> getObservableOfMsgRevoke() {
        // Revoke notices (message_revoke) and revoke results (message_revoke_res) come out of
        // separate streams.
        return revokes.subject;
    }

    @Override
    public Observable<LPMessageRevoke> getObservableOfMsgRevokeRes() {
        return revokeResults.subject;
    }

    @Override
    public Flowable<LPMessageModel> getObservableOfReceiveMessage() {
        // Received chat messages are wrapped in a Flowable that buffers whatever a slow subscriber
        // has not yet taken.
        return messages.subject.toFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public Observable<LPMessageTranslateModel> getObservableOfReceiveTranslateMessage() {
        return translations.subject;
    }
}
