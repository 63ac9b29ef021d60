/*
 * A fixed filter option made from a name and an id.
 */
package com.nj.baijiayun.module_common.bean;

public class CourseFilterItem implements FilterItem {

    private String name;
    private int id;

    public CourseFilterItem(String name, int id) {
        this.name = name;
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
