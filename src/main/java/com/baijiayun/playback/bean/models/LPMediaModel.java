package com.baijiayun.playback.bean.models;

import com.baijiayun.playback.bean.models.imodels.IUserModel;

/**
 * A user's media turned on or off.
 */
public class LPMediaModel {
    public LPUserModel user;
    public boolean videoOn;

    public IUserModel getUser() {
        return user;
    }
}
