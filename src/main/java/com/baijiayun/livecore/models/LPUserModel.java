package com.baijiayun.livecore.models;

import com.baijiayun.livecore.models.imodels.IUserModel;

/**
 * A user as the room server names it.
 */
public class LPUserModel implements IUserModel {
    public String userId;
    public String name;

    @Override
    public String getUserId() {
        return userId;
    }
}
