package com.baijiayun.livecore.models;

/**
 * What a chat message carries besides its text; it goes out and comes back as it is.
 */
public class LPMessageDataModel extends LPDataModel {
}
