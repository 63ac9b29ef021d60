package com.baijiayun.basic.rxbus;

import android.util.Log;

import io.reactivex.functions.Consumer;

/**
 * Logs the error of an event consumer that threw; that consumer's subscription ends with it.
 */
class EventErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        Log.e("RxBus", "event consumer failed", throwable);
    }
}
