package com.baijiayun.livecore.network;

import com.baijiayun.livecore.models.LPJsonModel;

import e.b.d.g_2;

class JsonToVoidMapper implements g_2 {

    final MessageServer server;

    JsonToVoidMapper(MessageServer messageServer) {
        this.server = messageServer;
    }

    @Override
    public Object apply(Object o) {
        return convert((LPJsonModel) o);
    }

    /**
     * Always null: the JSON payload is dropped, so downstream sees only that a message arrived.
     */
    public Void convert(LPJsonModel value) {
        return null;
    }
}
