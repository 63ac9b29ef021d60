package com.baijiayun.erds.module_main.bean;

/**
 * A city in the right column of the area picker; the selected one is shown disabled.
 */
public class CityBean {
    private String name;
    private boolean select;

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
