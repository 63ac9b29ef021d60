package com.baijiayun.erds.module_public.bean;

/**
 * One comment of a news article (api/app/commentList). is_like is 1 when the current user liked
 * it.
 */
public class NewsCommentBean {

    private int id;
    private String user_nickname;
    private String avatar;
    private String content;
    private String created_at;
    private int like_num;
    private int is_like;

    public int getId() {
        return id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getIs_like() {
        return is_like;
    }
}
