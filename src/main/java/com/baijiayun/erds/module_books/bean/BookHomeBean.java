package com.baijiayun.erds.module_books.bean;

import java.util.List;

/**
 * The books home: the classifies, then the books.
 */
public class BookHomeBean {
    private List<BookClassifyBean> classify;
    private List<BookInfoBean> list;

    public List<BookClassifyBean> getClassify() {
        return classify;
    }

    public List<BookInfoBean> getList() {
        return list;
    }
}
