package com.baijiayun.erds.module_library.bean;

/**
 * One library item in a category grid; price in fen, 0 is free.
 */
public class LibraryItemBean {
    private int id;
    private String title;
    private String cover;
    private int price;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getPrice() {
        return price;
    }
}
