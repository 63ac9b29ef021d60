/*
 * Turns the engine's replayed signals into room events: every stream filters the engine's one
 * signal stream by message_type and, for typed events, maps the JSON with Gson. Notices are also
 * remembered, so requestNotice can send the last one again through the notice stream.
 */
package com.baijiayun.playback.mockserver;

import com.baijiayun.playback.bean.models.LPMediaModel;
import com.baijiayun.playback.bean.models.LPPresenterChangeModel;
import com.baijiayun.playback.bean.models.roomresponse.LPResRoomNoticeModel;
import com.baijiayun.playback.signalanalysisengine.SAEngine;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Room and chat server of a playback: the signals the engine replays, as room events.
 */
public class MockRoomServer implements RoomServer, ChatServer {
    /**
     * Snake-case naming maps presenter_id to presenterId and video_on to videoOn.
     */
    private final Gson gson = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();
    private final SAEngine engine;
    private final PublishSubject<LPResRoomNoticeModel> requestedNotice = PublishSubject.create();
    private LPResRoomNoticeModel lastNotice;

    public MockRoomServer(SAEngine engine) {
        this.engine = engine;
        // The engine's stream is a PublishSubject, so only notices replayed after construction are
        // remembered.
        getObservableOfSignal("notice_change").subscribe(json -> lastNotice = gson.fromJson(json, LPResRoomNoticeModel.class));
    }

    @Override
    public Observable<JsonObject> getObservableOfSignal(String messageType) {
        // Each call builds a new filter on the shared hot stream, so a subscriber sees only
        // signals replayed after it subscribes.
        return engine.getObservableOfSignal().filter(json -> messageType.equals(json.get("message_type").getAsString()));
    }

    @Override
    public Observable<LPMediaModel> getObservableOfMedia() {
        return getObservableOfSignal("media_publish").map(json -> gson.fromJson(json, LPMediaModel.class));
    }

    @Override
    public Observable<LPMediaModel> getObservableOfMediaRepublish() {
        return getObservableOfSignal("media_republish").map(json -> gson.fromJson(json, LPMediaModel.class));
    }

    @Override
    public Observable<LPPresenterChangeModel> getObservableOfPresenterChange() {
        return getObservableOfSignal("presenter_change").map(json -> gson.fromJson(json, LPPresenterChangeModel.class));
    }

    /** Sends the notice replayed last again, if any. */
    @Override
    public void requestNotice() {
        if (lastNotice != null) {
            // Reaches only those currently subscribed to getObservableOfNoticeChange; nothing is
            // sent before the first notice_change has been replayed.
            requestedNotice.onNext(lastNotice);
        }
    }

    @Override
    public Observable<LPResRoomNoticeModel> getObservableOfNoticeChange() {
        // Merges replayed notices with requested ones, so both kinds arrive on one stream.
        return getObservableOfSignal("notice_change").map(json -> gson.fromJson(json, LPResRoomNoticeModel.class)).mergeWith(requestedNotice);
    }
}
