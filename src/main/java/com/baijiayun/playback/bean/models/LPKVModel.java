package com.baijiayun.playback.bean.models;

/**
 * A key and value broadcast to the room.
 */
public class LPKVModel {
    public String key;
    public String value;
}
