/*
 * A banner's target link with its style and type codes.
 */
package com.nj.baijiayun.module_common.bean;

/**
 * link_style: 1 web page, 2 in-app; link_type: 1/7/9 course, 10 book, 11 library.
 */
public class BannerBean {

    private String link;
    private int link_style;
    private int link_type;

    /**
     * Used when parsing replies.
     */
    public BannerBean() {
    }

    /**
     * Lets subclasses build a banner directly.
     */
    protected BannerBean(String link, int link_style, int link_type) {
        this.link = link;
        this.link_style = link_style;
        this.link_type = link_type;
    }

    public String getLink() {
        return link;
    }

    public int getLink_style() {
        return link_style;
    }

    public int getLink_type() {
        return link_type;
    }
}
