/*
 * Reads the user count from the room server reached through the context; globalVM is not kept and
 * destroy does nothing.
 */
package com.baijiayun.playback.viewmodel.impl;

import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.viewmodel.OnlineUserVM;

import io.reactivex.Observable;

/**
 * The user count, from the replayed "user_count_change" signals.
 */
public class OnlineUserVMImpl implements OnlineUserVM {
    private final LPSDKContext context;

    public OnlineUserVMImpl(LPSDKContext context, GlobalVMImpl globalVM) {
        this.context = context;
    }

    @Override
    public Observable<Integer> getPublishSubjectUserCount() {
        // Each replayed signal yields its user_count field as an int.
        return context.getRoomServer().getObservableOfSignal("user_count_change").map(json -> json.get("user_count").getAsInt());
    }

    @Override
    public void destroy() {
    }
}
