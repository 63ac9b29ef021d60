package com.baijiayun.playback.bean;

/**
 * One chat message of a recorded class.
 */
public class MessageSendBean {
    public String classId, content, messageType, channel;
    public long offsetTimestamp, timestamp;
    public User from;

    public static class User {
        public String avatar, id, name, number;
        public int endType, status, type;
    }
}
