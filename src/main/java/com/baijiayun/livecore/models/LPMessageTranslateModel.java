package com.baijiayun.livecore.models;

/**
 * A request to translate a chat message, and its result from the room server.
 */
public class LPMessageTranslateModel extends LPDataModel {
    public String roomId, messageId, fromLanguage, sourceText, toLanguage, toUserId, result;
}
