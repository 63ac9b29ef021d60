/*
 * Holds a user as read from recorded signals; only type and userId are reachable through
 * IUserModel, while endType, status and name are public fields only.
 */
package com.baijiayun.playback.bean.models;

import com.baijiayun.playback.bean.models.imodels.IUserModel;
import com.baijiayun.playback.context.PBConstants;

/**
 * A user as the recorded signals name it.
 */
public class LPUserModel implements IUserModel {
    public PBConstants.LPEndType endType;
    public PBConstants.LPUserType type;
    public String userId;
    public PBConstants.LPUserState status;
    public String name;

    @Override
    public PBConstants.LPUserType getType() {
        return type;
    }

    @Override
    public String getUserId() {
        return userId;
    }
}
