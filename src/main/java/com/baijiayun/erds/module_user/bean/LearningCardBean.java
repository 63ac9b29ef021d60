/*
 * Holds the fields LearningCardAdapter shows for one card. created_at is kept as a raw long and is
 * turned into date text by TimeUtils.getDate only when a row is bound.
 */
package com.baijiayun.erds.module_user.bean;

/**
 * One redeemed learning card: its name, number and what it unlocked.
 */
public class LearningCardBean {
    private int id;
    private String card_name;
    private String card_number;
    private String course_name;
    private long created_at;

    public int getId() {
        return id;
    }

    public String getCard_name() {
        return card_name;
    }

    public String getCard_number() {
        return card_number;
    }

    public String getCourse_name() {
        return course_name;
    }

    public long getCreated_at() {
        return created_at;
    }
}
