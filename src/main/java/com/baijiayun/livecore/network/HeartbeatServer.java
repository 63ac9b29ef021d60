/*
 * Adds a periodic heartbeat to an LPWSServer. connect starts an RxJava interval timer that calls
 * onTimerTick every interval seconds, and disconnect disposes that timer before the connection
 * closes.
 */
package com.baijiayun.livecore.network;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * A room server that keeps its connection alive with a heartbeat every interval seconds.
 */
public abstract class HeartbeatServer extends LPWSServer {
    private final int interval;
    private Disposable timer;

    public HeartbeatServer(String host, int port, int interval) {
        super(host, port);
        this.interval = interval;
    }

    @Override
    public void connect() {
        super.connect();
        // The first tick comes one full interval after connect, not at once.
        timer = Observable.interval(interval, TimeUnit.SECONDS).subscribe(new TickConsumer(this));
    }

    @Override
    public void disconnect() {
        // The timer is still null if disconnect runs before any connect.
        if (timer != null) {
            timer.dispose();
        }
        super.disconnect();
    }

    void onTimerTick() {
        // The heartbeat is a JSON object that holds only the message type field.
        wsClient.sendMessage("{\"" + LP_WS_KEY_MESSAGE_TYPE + "\":\"heart_beat\"}");
    }
}
