/*
 * Read-only view of an announcement: its text and its link.
 */
package com.baijiayun.playback.bean.models.imodels;

/**
 * The room's announcement.
 */
public interface IAnnouncementModel {
    String getContent();

    String getLink();
}
