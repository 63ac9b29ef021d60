package com.baijiayun.erds.module_library.manager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Keeps, per owner (a file list screen), the callback that hears about its file downloads, so a
 * closed screen can drop it and is no longer told.
 */
public class LibraryManager {
    private static final Map<Object, Object> CALLBACKS = new WeakHashMap<>();

    public static void unregisterCallback(Object owner) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(owner);
        }
    }
}
