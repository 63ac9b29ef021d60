/*
 * Keeps one tracker per LifecycleOwner in the static ALL map. The tracker is created on that
 * owner's first track call and registered as its lifecycle observer. Tracked Destroyables are held
 * in a set, so adding an equal one twice stores it once. On ON_DESTROY the tracker leaves ALL,
 * calls destroy on each item and empties its set.
 */
package com.nj.baijiayun.downloader.core;

import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.OnLifecycleEvent;

import com.nj.baijiayun.downloader.base.Destroyable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Tracks the lifecycle of an owner and destroys the registered items when the owner is destroyed.
 */
public class LifecycleTracker implements LifecycleObserver {
    private HashSet<Destroyable> destroyables;
    private Map<LifecycleOwner, LifecycleTracker> trackers;
    private LifecycleOwner owner;
    private boolean started;
    private static final Map<LifecycleOwner, LifecycleTracker> ALL = new HashMap<>();

    /** Destroys the item when the owner is destroyed. */
    public static void track(LifecycleOwner owner, Destroyable destroyable) {
        LifecycleTracker tracker = ALL.get(owner);
        if (tracker == null) {
            tracker = new LifecycleTracker();
            tracker.owner = owner;
            tracker.trackers = ALL;
            tracker.destroyables = new HashSet<>();
            ALL.put(owner, tracker);
            owner.getLifecycle().addObserver(tracker);
        }
        tracker.destroyables.add(destroyable);
    }

    private void destroyAll() {
        for (Destroyable destroyable : destroyables) {
            destroyable.destroy();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        started = false;
        trackers.remove(owner);
        destroyAll();
        destroyables.clear();
        owner = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void start() {
        started = true;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void stop() {
        started = false;
    }
}
