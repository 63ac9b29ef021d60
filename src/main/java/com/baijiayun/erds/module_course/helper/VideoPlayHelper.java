package com.baijiayun.erds.module_course.helper;

import android.Manifest;
import android.app.Activity;

import com.baijiayun.basic.libwapper.permissions.PerMissionsManager;
import com.baijiayun.basic.utils.AppUtils;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.videoplayer.VideoRoomActivity;

/**
 * Hands a lesson's room to the player: type "1" is live, with sub_type "huifang" its replay;
 * every other type is a recorded video. Downloads ask for storage first.
 */
public class VideoPlayHelper {

    public static void playVideo(BjyTokenData data) {
        long roomId = Long.parseLong(data.getRoom_id());
        if ("1".equals(data.getType())) {
            if ("huifang".equals(data.getSub_type())) {
                VideoRoomActivity.enterPlaybackRoom(AppUtils.getContext(), roomId, data.getToken());
            } else {
                VideoRoomActivity.enterLiveRoom(AppUtils.getContext(), roomId, data.getToken());
            }
        } else {
            VideoRoomActivity.playVideo(AppUtils.getContext(), roomId, data.getToken());
        }
    }

    public static void download(Activity activity, BjyTokenData data, IVideoInfo videoInfo, ICourseInfo courseInfo) {
        PerMissionsManager.newInstance().getUserPerMissions(activity,
                new DownloadPermissionCall(videoInfo, courseInfo, data), Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
