package com.baijiayun.livecore.network;

import e.b.d.e_2;

/**
 * Passes each timer emission to HeartbeatServer.onTimerTick; the tick count itself is ignored.
 */
class TickConsumer implements e_2 {
    final HeartbeatServer owner;

    TickConsumer(HeartbeatServer heartbeatServer) {
        this.owner = heartbeatServer;
    }

    public void tick(Long params) {
        owner.onTimerTick();
    }

    @Override
    public void accept(Object o) {
        tick((Long) o);
    }
}
