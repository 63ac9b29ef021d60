/*
 * Builds room-wide streams from the context's room server; each call makes a new chain over the
 * replayed signals.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.bean.models.LPKVModel;
import com.baijiayun.playback.context.LPSDKContext;
import com.google.gson.Gson;

import io.reactivex.Observable;

/**
 * Room-wide state, from the replayed "broadcast_receive" and "play_media" signals.
 */
public class GlobalVMImpl {
    private LPSDKContext context;

    public GlobalVMImpl(LPSDKContext context) {
        this.context = context;
    }

    public Observable<LPKVModel> getObservableOfBroadcast() {
        // Default Gson maps the signal's key and value fields; other keys are ignored.
        return context.getRoomServer().getObservableOfSignal("broadcast_receive").map(json -> new Gson().fromJson(json, LPKVModel.class));
    }

    public Observable<Boolean> getObservableOfPlayMedia() {
        return context.getRoomServer().getObservableOfSignal("play_media").map(json -> json.get("play").getAsBoolean());
    }

    public void onDestroy() {
        // After this, the getters throw NullPointerException, but streams built earlier keep
        // running, since their chains don't use the context.
        context = null;
    }
}
