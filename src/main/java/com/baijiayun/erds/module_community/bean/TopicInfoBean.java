/*
 * Holds one topic row of a list, filled from list responses and read through getters only. A row
 * carries its ids, title, author, avatar, group name, time, and comment and like counts.
 */
package com.baijiayun.erds.module_community.bean;

/**
 * A topic in a list. Lists of the user's own topics carry the topic id as question_id.
 */
public class TopicInfoBean {
    private int id;
    private int question_id;
    private String title;
    private String user_name;
    private String avatar;
    private String group_name;
    private long created_at;
    private int comment_num;
    private int like_num;

    /**
     * In lists of the user's own topics this is not the topic id. Code that opens a topic from
     * such a list must use getQuestion_id instead.
     */
    public int getId() {
        return id;
    }

    public int getQuestion_id() {
        return question_id;
    }

    public String getTitle() {
        return title;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGroup_name() {
        return group_name;
    }

    public long getCreated_at() {
        return created_at;
    }

    public int getComment_num() {
        return comment_num;
    }

    public int getLike_num() {
        return like_num;
    }
}
