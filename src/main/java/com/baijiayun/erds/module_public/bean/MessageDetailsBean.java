/*
 * Holds one message's id, title, content and creation time. It has only getters, so values are set
 * only when the bean is deserialized.
 */
package com.baijiayun.erds.module_public.bean;

/**
 * Reply of api/app/message/getone: one message in full.
 */
public class MessageDetailsBean {

    private int id;
    private String title;
    private String content;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }
}
