/*
 * Announcement that MockRoomServer fills from notice_change signals with Gson, taking content and
 * link from keys of the same names.
 */
package com.baijiayun.playback.bean.models.roomresponse;

import com.baijiayun.playback.bean.models.imodels.IAnnouncementModel;

/**
 * The room's notice.
 */
public class LPResRoomNoticeModel implements IAnnouncementModel {
    public String content;
    public String link;

    @Override
    public String getContent() {
        return content;
    }

    @Override
    public String getLink() {
        return link;
    }
}
