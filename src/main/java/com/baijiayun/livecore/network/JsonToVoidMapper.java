package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.LPJsonModel;

import io.reactivex.functions.Function;

class JsonToVoidMapper implements Function<LPJsonModel, Boolean> {

    final MessageServer server;

    JsonToVoidMapper(MessageServer messageServer) {
        this.server = messageServer;
    }

    @Override
    public Boolean apply(LPJsonModel o) {
        return convert(o);
    }

    /**
     * Always true (RxJava 2 takes no null): the JSON payload is dropped, so downstream sees only
     * that a message arrived.
     */
    public Boolean convert(LPJsonModel value) {
        return true;
    }
}
