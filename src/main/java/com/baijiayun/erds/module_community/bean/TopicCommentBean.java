package com.baijiayun.erds.module_community.bean;

/**
 * A comment on a topic; reply_name is the user it answers, if any.
 */
public class TopicCommentBean {
    private int id;
    private String user_name;
    private String avatar;
    private String content;
    private String reply_name;
    private long created_at;

    public int getId() {
        return id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getReply_name() {
        return reply_name;
    }

    public long getCreated_at() {
        return created_at;
    }
}
