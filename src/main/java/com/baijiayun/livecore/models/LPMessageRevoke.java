package com.baijiayun.livecore.models;

/**
 * A request to take back a chat message, and the room server's word that it is taken back.
 */
public class LPMessageRevoke extends LPDataModel {
    public String roomId, messageId, fromUserId, callback;
}
