/*
 * One PublishSubject carries every event. registerRxBus filters it by type, moves delivery to the
 * main thread and files the subscription under its owner. unSubscribe disposes all of one owner's
 * subscriptions together. Because the subject is a PublishSubject, a consumer sees only events
 * posted after it registered.
 */
package com.baijiayun.basic.rxbus;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app-wide event bus. An event posted from any thread reaches, on the main thread, every
 * consumer registered for its type, until the consumer's owner unsubscribes.
 */
public class RxBus {

    private static volatile RxBus instance;

    /**
     * toSerialized lets post run from several threads at once; a bare subject needs its onNext
     * calls serialized.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Owners are HashMap keys, matched by equals, and each stays referenced here until
     * unSubscribe(owner).
     */
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus getInstanceBus() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void post(Object event) {
        bus.onNext(event);
    }

    public <T> void registerRxBus(Object owner, Class<T> eventType, Consumer<T> onEvent) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.get(owner);
            if (disposables == null) {
                disposables = new CompositeDisposable();
                subscriptions.put(owner, disposables);
            }
        }
        // ofType also passes subclasses of eventType; the error consumer keeps a throwing consumer
        // from raising an unhandled error.
        disposables.add(bus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onEvent, new EventErrorConsumer()));
    }

    /**
     * Does nothing for an owner that never registered or was already removed.
     */
    public void unSubscribe(Object owner) {
        CompositeDisposable disposables;
        synchronized (subscriptions) {
            disposables = subscriptions.remove(owner);
        }
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
