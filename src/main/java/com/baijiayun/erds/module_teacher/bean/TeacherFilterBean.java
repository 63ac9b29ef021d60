/*
 * Bundles the two filter sources for the teacher list, category tree nodes and area entries, so
 * one object can be handed to the view.
 */
package com.baijiayun.erds.module_teacher.bean;

import java.util.List;

public class TeacherFilterBean {
    private List<TeacherClassifyBean> classifyList;
    private List<AreaBean> filterList;

    public List<TeacherClassifyBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<TeacherClassifyBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<AreaBean> getFilterList() {
        return filterList;
    }

    public void setFilterList(List<AreaBean> filterList) {
        this.filterList = filterList;
    }
}
