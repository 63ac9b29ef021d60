/*
 * Wraps one topic's data under question_info, the shape of the topic detail response. The nested
 * QuestionInfoBean holds the topic's text, author, time, counts and the caller's like and star
 * state.
 */
package com.baijiayun.erds.module_community.bean;

/**
 * One topic. like_status 1 means the user likes it, 2 not; is_collect 1 means starred.
 */
public class TopicDetailBean {
    private QuestionInfoBean question_info;

    public QuestionInfoBean getQuestion_info() {
        return question_info;
    }

    /**
     * Only like_status, like_num and is_collect have setters, so they are the only fields that can
     * change after parsing without fetching the topic again.
     */
    public static class QuestionInfoBean {
        private int id;
        private String title;
        private String content;
        private String user_name;
        private String avatar;
        private long created_at;
        private int like_status;
        private int like_num;
        private int is_collect;
        private int comment_num;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getAvatar() {
            return avatar;
        }

        public long getCreated_at() {
            return created_at;
        }

        public int getLike_status() {
            return like_status;
        }

        /**
         * Setting the status leaves like_num alone. A caller that flips the like must also adjust
         * the count with setLike_num, or the two will disagree.
         */
        public void setLike_status(int like_status) {
            this.like_status = like_status;
        }

        public int getLike_num() {
            return like_num;
        }

        public void setLike_num(int like_num) {
            this.like_num = like_num;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public int getComment_num() {
            return comment_num;
        }
    }
}
