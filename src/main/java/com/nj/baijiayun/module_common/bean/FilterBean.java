/*
 * A named group of filter items, kept as the list that was passed in.
 */
package com.nj.baijiayun.module_common.bean;

import java.util.List;

/**
 * One titled group of filter options.
 */
public class FilterBean {

    private String name;
    private List<FilterItem> filter;

    @SuppressWarnings("unchecked")
    public FilterBean(String name, List<? extends FilterItem> filter) {
        this.name = name;
        // The unchecked cast does not copy the list. The bean shares the caller's list, viewed as
        // FilterItem.
        this.filter = (List<FilterItem>) filter;
    }

    public String getName() {
        return name;
    }

    public List<FilterItem> getFilter() {
        return filter;
    }
}
