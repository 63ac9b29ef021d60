package com.baijiayun.erds.module_main.bean;

/**
 * One text choice in a search selection list.
 */
public class SearchSelectBean {
    private String text;

    public String getText() {
        return text;
    }
}
