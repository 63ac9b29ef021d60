package com.baijiayun.playback.util;

import com.baijiayun.playback.context.LPError;

import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;

/**
 * RxJava helpers of the playback SDK.
 */
public class LPRxUtils {
    /** An error reaches only a subscriber still listening. */
    public static void onError(ObservableEmitter<?> emitter, LPError error) {
        if (!emitter.isDisposed()) {
            emitter.onError(error);
        }
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
