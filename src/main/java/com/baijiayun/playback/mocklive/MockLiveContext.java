/*
 * Gives a playback room the SDK context it would have in a live session, with no live connection
 * behind it. It holds the Android context and the signal engine, and lazily builds one
 * MockRoomServer from that engine, so room and chat events come from the same engine. It also
 * caches a global view model and fixed user records for the viewer and the teacher. onDestroy
 * tears down the global view model and drops the Android context; a later getGlobalVM call builds
 * a new one.
 */
package com.baijiayun.playback.mocklive;

import android.content.Context;

import com.baijiayun.playback.bean.models.LPUserModel;
import com.baijiayun.playback.context.LPSDKContext;
import com.baijiayun.playback.context.OnLiveRoomListener;
import com.baijiayun.playback.context.PBConstants;
import com.baijiayun.playback.mockserver.ChatServer;
import com.baijiayun.playback.mockserver.MockRoomServer;
import com.baijiayun.playback.mockserver.RoomServer;
import com.baijiayun.playback.signalanalysisengine.SAEngine;
import com.baijiayun.playback.viewmodel.impl.GlobalVMImpl;

public class MockLiveContext implements LPSDKContext {

    private Context mContext;
    private OnLiveRoomListener errorListener;
    private MockRoomServer roomServer;
    private GlobalVMImpl globalVM;
    private SAEngine engine;
    private LPUserModel currentUser;
    private LPUserModel teacherUser;

    public MockLiveContext(Context context, SAEngine engine) {
        mContext = context;
        this.engine = engine;
        globalVM = new GlobalVMImpl(this);
    }

    @Override
    public boolean isTeacherOrAssistant() {
        return false;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    @Override
    public GlobalVMImpl getGlobalVM() {
        // Returns the same instance until onDestroy clears it, then builds a replacement on the
        // next call.
        if (globalVM == null) {
            globalVM = new GlobalVMImpl(this);
        }
        return globalVM;
    }

    @Override
    public void onDestroy() {
        if (globalVM != null) {
            globalVM.onDestroy();
            globalVM = null;
        }
        mContext = null;
    }

    @Override
    public void setErrorListener(OnLiveRoomListener errorListener) {
        this.errorListener = errorListener;
    }

    @Override
    public RoomServer getRoomServer() {
        if (roomServer == null) {
            roomServer = new MockRoomServer(engine);
        }
        return roomServer;
    }

    @Override
    public ChatServer getChatServer() {
        // Shares one server with getRoomServer, and whichever method is called first creates it.
        // The MockRoomServer object serves as both the room server and the chat server.
        if (roomServer == null) {
            roomServer = new MockRoomServer(engine);
        }
        return roomServer;
    }

    @Override
    public OnLiveRoomListener getRoomErrorListener() {
        return errorListener;
    }

    @Override
    public String getVersion() {
        return "2.0.0";
    }

    @Override
    public LPUserModel getCurrentUser() {
        // Built once and cached. The id is Integer.MIN_VALUE as text, "-2147483648", and the
        // teacher record below uses the next value, "-2147483647", so the two records never share
        // an id.
        if (currentUser == null) {
            currentUser = new LPUserModel();
            currentUser.endType = PBConstants.LPEndType.Android;
            currentUser.type = PBConstants.LPUserType.Assistant;
            currentUser.userId = String.valueOf(Integer.MIN_VALUE);
            currentUser.status = PBConstants.LPUserState.Invisible;
        }
        return currentUser;
    }

    @Override
    public LPUserModel getTeacherUser() {
        if (teacherUser == null) {
            teacherUser = new LPUserModel();
            teacherUser.endType = PBConstants.LPEndType.Android;
            teacherUser.type = PBConstants.LPUserType.Teacher;
            teacherUser.name = "老师";
            teacherUser.userId = String.valueOf(Integer.MIN_VALUE + 1);
            teacherUser.status = PBConstants.LPUserState.Online;
        }
        return teacherUser;
    }
}
