/*
 * Holds a bought item's id, title, cover and file list, and exposes the list only as a count.
 */
package com.baijiayun.erds.module_library.bean;

import java.util.List;

/**
 * A library item the user has bought.
 */
public class MyLibraryBean {
    private int id;
    private String title;
    private String cover;
    private List<LibraryFileBean> files;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    public int getFile_count() {
        // A null file list counts as 0.
        return files == null ? 0 : files.size();
    }
}
