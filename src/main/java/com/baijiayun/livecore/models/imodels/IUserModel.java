package com.baijiayun.livecore.models.imodels;

/**
 * A user of a live room.
 */
public interface IUserModel {
    String getUserId();
}
