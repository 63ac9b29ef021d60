package com.baijiayun.erds.module_user.bean;

/**
 * The stored feedback entry returned by api/app/feedbackadd.
 */
public class FeedbackBean {
    private int id;
    private String feedback_info;

    public int getId() {
        return id;
    }

    public String getFeedback_info() {
        return feedback_info;
    }
}
