/*
 * Adapts an RxJava Consumer<Long> to HeartbeatServer: each emitted value is ignored and triggers
 * owner.onTimerTick().
 */
package com.baijiayun.livecore.network;

import io.reactivex.functions.Consumer;

class TickConsumer implements Consumer<Long> {
    final HeartbeatServer owner;

    TickConsumer(HeartbeatServer heartbeatServer) {
        this.owner = heartbeatServer;
    }

    public void tick(Long params) {
        owner.onTimerTick();
    }

    @Override
    public void accept(Long o) {
        tick(o);
    }
}
