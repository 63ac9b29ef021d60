/*
 * Runs once a permission request answers: when allowed, it packs chapter, course and room/token
 * values into a DownloadInfo and hands it to the video download loader when the token type is not
 * "1". The three inputs are captured at construction and read only inside this callback.
 */
package com.baijiayun.erds.module_course.helper;

import com.baijiayun.basic.libwapper.permissions.interfaces.PerMissionCall;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.nj.baijiayun.downloader.DownloadLoader;
import com.nj.baijiayun.downloader.task.DownloadInfo;

final class DownloadPermissionCall implements PerMissionCall {
    final IVideoInfo videoInfo;
    final ICourseInfo courseInfo;
    final BjyTokenData tokenData;

    DownloadPermissionCall(IVideoInfo videoInfo, ICourseInfo courseInfo, BjyTokenData bjyTokenDate) {

        this.videoInfo = videoInfo;
        this.courseInfo = courseInfo;
        this.tokenData = bjyTokenDate;

    }

    @Override
    public void userPerMissionStatus(boolean isAllow) {
        // A denied permission stops here, so nothing is built or queued.
        if (!isAllow) return;
        DownloadInfo.DownloadInfoBuilder downLoadBuilder = new DownloadInfo.DownloadInfoBuilder();
        DownloadInfo info = downLoadBuilder.setKey(videoInfo.getChapterTitle())
                .setFileType(courseInfo.getCourseName())
                .setChapter(courseInfo.getCourseId())
                .setVideoId(courseInfo.getCourseCover())
                .setUid(videoInfo.getChapterTitle())
                .setItemId(videoInfo.getChapterId())  //chapterId
                .setFileUrl(videoInfo.getPeriodsTitle())  //periodsTitle

                .setFileName(videoInfo.getPeriodsId())  //periodsId
                .setTotalSize(Long.parseLong(tokenData.getRoom_id()))  //roomId
                .setFilePath(tokenData.getToken())
                .build();
        // equals is called on the token's own values, so a null type or sub type throws
        // NullPointerException. Only the else branch passes the record to the loader.
        if (tokenData.getType().equals("1")) {  //直播
            if (tokenData.getSub_type().equals("huifang")) { //直播回放

            } else {  //直播接口

            }
        } else {//录播
            DownloadLoader.getLoader(DownloadLoader.DownloadType.TYPE_VIDEO).download(info);
        }
    }
}
