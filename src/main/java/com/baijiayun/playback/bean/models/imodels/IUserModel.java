package com.baijiayun.playback.bean.models.imodels;

import com.baijiayun.playback.context.PBConstants;

/**
 * A user of a playback room.
 */
public interface IUserModel {
    PBConstants.LPUserType getType();

    String getUserId();
}
