package com.baijiayun.erds.module_user.bean;

/**
 * The about page: its title and the HTML body the page shows.
 */
public class AboutWeBean {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
