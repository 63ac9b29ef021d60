/*
 * Groups the option lists a course filter chooses from: the category tree, the sort options and
 * several filter groups.
 */
package com.baijiayun.erds.module_main.bean;

import com.nj.baijiayun.module_common.bean.CourseFilterItem;

import java.util.List;

public class CourseFilterSource {

    private List<CourseClassifyData> classify;
    private List<CourseFilterItem> sort;
    /**
     * In this nested list the outer index picks a filter group and the inner list holds that
     * group's items.
     */
    private List<List<CourseFilterItem>> filter;

    public List<CourseClassifyData> getClassify() {
        return classify;
    }

    public List<List<CourseFilterItem>> getFilter() {
        return filter;
    }

    public List<CourseFilterItem> getSort() {
        return sort;
    }

    public void setClassify(List<CourseClassifyData> classify) {
        this.classify = classify;
    }

    public void setFilter(List<List<CourseFilterItem>> filter) {
        this.filter = filter;
    }

    public void setSort(List<CourseFilterItem> sort) {
        this.sort = sort;
    }


}
