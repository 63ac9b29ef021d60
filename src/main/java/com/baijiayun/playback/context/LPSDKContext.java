/*
 * Shares one room's services among its parts: the Android context, room and chat servers, global
 * view model, current and teacher users, and error listener. GlobalVMImpl and OnlineUserVMImpl
 * reach the replayed signals through getRoomServer.
 */
package com.baijiayun.playback.context;

import android.content.Context;

import com.baijiayun.playback.bean.models.LPUserModel;
import com.baijiayun.playback.mockserver.ChatServer;
import com.baijiayun.playback.mockserver.RoomServer;
import com.baijiayun.playback.viewmodel.impl.GlobalVMImpl;

/**
 * What the parts of a playback room share.
 */
public interface LPSDKContext {
    boolean isTeacherOrAssistant();

    Context getContext();

    GlobalVMImpl getGlobalVM();

    void onDestroy();

    void setErrorListener(OnLiveRoomListener listener);

    RoomServer getRoomServer();

    ChatServer getChatServer();

    OnLiveRoomListener getRoomErrorListener();

    String getVersion();

    LPUserModel getCurrentUser();

    LPUserModel getTeacherUser();
}
