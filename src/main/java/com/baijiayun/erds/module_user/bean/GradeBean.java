package com.baijiayun.erds.module_user.bean;

/**
 * One grade choice; toString() is the text the option picker shows.
 */
public class GradeBean {
    private final int id;
    private final String name;

    public GradeBean(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return name;
    }
}
