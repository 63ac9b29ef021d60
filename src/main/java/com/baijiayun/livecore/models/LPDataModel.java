package com.baijiayun.livecore.models;

/**
 * Base of every model parsed from a room server message.
 */
public class LPDataModel {
}
