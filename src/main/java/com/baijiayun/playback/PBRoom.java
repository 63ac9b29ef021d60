/*
 * Declares a playback room's API: entering it with progress reported to a launch listener, binding
 * a video player, reading users, picture hosts and record type, getting chat, document, PPT, shape
 * and user view models, observing room events, and quitting.
 */
package com.baijiayun.playback;

import com.baijiayun.playback.bean.models.LPKVModel;
import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;
import com.baijiayun.playback.bean.models.imodels.IUserModel;
import com.baijiayun.playback.context.LPError;
import com.baijiayun.playback.context.OnLiveRoomListener;
import com.baijiayun.playback.viewmodel.ChatVM;
import com.baijiayun.playback.viewmodel.DocListVM;
import com.baijiayun.playback.viewmodel.OnlineUserVM;
import com.baijiayun.playback.viewmodel.PPTVM;
import com.baijiayun.playback.viewmodel.ShapeVM;
import com.baijiayun.videoplayer.IBJYVideoPlayer;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

/**
 * A playback room: the recorded class, replayed along with its video.
 */
public interface PBRoom {
    void enterRoom(LPLaunchListener listener);

    void bindPlayer(IBJYVideoPlayer player);

    IUserModel getCurrentUser();

    IUserModel getTeacherUser();

    /**
     * These return the types of PBRoomData.PartnerConfig's cdnHostFallbacks and cdnHostDefault.
     */
    List<String> getBackupPicHosts();

    String getDefaultPicHost();

    int getRecordType();

    IBJYVideoPlayer getPlayer();

    ChatVM getChatVM();

    DocListVM getDocListVM();

    PPTVM newPPTVM(PPTVM.LPPPTFragmentInterface fragment);

    ShapeVM newShapeVM(ShapeVM.LPShapeReceiverListener listener);

    OnlineUserVM getOnlineUserVM();

    void requestAnnouncement();

    Observable<LPKVModel> getObservableOfBroadcast();

    Observable<Integer> getObservableOfUserNumberChange();

    Observable<IAnnouncementModel> getObservableOfAnnouncementChange();

    Observable<Boolean> getObservableOfPlayMedia();

    String getPackageSignalFile();

    String getAudioUrl();

    /**
     * Returns a String-to-String map, the same type as PBRoomData.pptFiles.
     */
    HashMap<String, String> tryLocalPPTFile();

    void quitRoom();

    boolean isPlayBackOffline();

    Observable<Boolean> getObservableOfVideoStatus();

    void setOnLiveRoomListener(OnLiveRoomListener listener);

    /**
     * SAEngine has a setter of the same name that, when true, holds back student chat messages
     * during replay.
     */
    void setMessageModeTAOnly(boolean isTAOnly);

    /** Progress of entering a room. */
    interface LPLaunchListener {
        /**
         * Reports launch progress as step out of totalStep.
         */
        void onLaunchSteps(int step, int totalStep);

        void onLaunchSuccess(PBRoom room);

        /**
         * The error's code is read with LPError.getCode.
         */
        void onLaunchError(LPError error);
    }
}
