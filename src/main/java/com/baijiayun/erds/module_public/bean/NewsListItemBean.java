/*
 * Holds one news list entry that Gson fills from JSON, where each field name is the JSON key
 * except abstractX; it has only getters and setters and no checks. Counts such as click_rate and
 * comment_count arrive as strings, so any arithmetic on them needs parsing first, and updated_at
 * is kept unparsed.
 */
package com.baijiayun.erds.module_public.bean;

import com.google.gson.annotations.SerializedName;

public class NewsListItemBean {

    private String id;
    private String information_title;
    /**
     * abstract is a reserved word in Java, so the field takes another name and this annotation
     * maps the JSON key onto it.
     */
    @SerializedName("abstract")
    private String abstractX;
    private String picture;
    private String click_rate;
    private String updated_at;
    private String comment_count;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInformation_title() {
        return information_title;
    }

    public void setInformation_title(String information_title) {
        this.information_title = information_title;
    }

    public String getAbstract() {
        return abstractX;
    }

    public void setAbstract(String abstractX) {
        this.abstractX = abstractX;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getClick_rate() {
        return click_rate;
    }

    public void setClick_rate(String click_rate) {
        this.click_rate = click_rate;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getComment_count() {
        return comment_count;
    }

    public void setComment_count(String comment_count) {
        this.comment_count = comment_count;
    }
}
