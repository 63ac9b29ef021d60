package com.baijiayun.erds.module_library.manager;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Download callbacks of library file lists, kept per owner (the list screen) so that a closed
 * screen is dropped and no longer told about its downloads.
 */
public class LibraryManager {
    private static final Map<Object, Object> CALLBACKS = new WeakHashMap<>();

    public static void unregisterCallback(Object owner) {
        synchronized (CALLBACKS) {
            CALLBACKS.remove(owner);
        }
    }
}
