package com.baijiayun.erds.module_public.bean;

/**
 * Reply of api/app/message/getMessage/getNewMessage: the newest message, under the key "message".
 */
public class NewestNoticeBean {

    private Message message;

    public Message getMessage() {
        return message;
    }

    /**
     * The newest message; message_classify is the category (the type the notice rows carry).
     */
    public static class Message {
        private int id;
        private int message_classify;
        private String title;
        private String created_at;

        public int getId() {
            return id;
        }

        public int getMessage_classify() {
            return message_classify;
        }

        public String getTitle() {
            return title;
        }

        public String getCreated_at() {
            return created_at;
        }
    }
}
