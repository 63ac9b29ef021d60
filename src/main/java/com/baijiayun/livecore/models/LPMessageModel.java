package com.baijiayun.livecore.models;

import java.util.HashMap;

/**
 * A chat message of a live room; id is given by the room server, to is empty for the whole room.
 */
public class LPMessageModel extends LPDataModel {
    public String id, roomId, content, to;
    public LPUserModel from;
    public LPMessageDataModel data;
    public HashMap<String, String> customInfo;
}
