/*
 * Stand-in for the Aria download library's entry point (old 3.x API, not served): a receiver per
 * object that registers it for task events and downloads URLs to files.
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
