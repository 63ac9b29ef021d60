/*
 * A parsed comment on a course: author nickname and avatar, time, text and grade. The time and
 * grade are strings as sent.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * A comment with its star grade; created_at is in Unix seconds.
 */
public class CommentsBean {

    private String user_nickname;
    private String created_at;
    private String content;
    private String avatar;
    private String grade;

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getContent() {
        return content;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getGrade() {
        return grade;
    }
}
