/*
 * Holds one area entry for a selectable list: its name, a count, a nested list of city entries and
 * whether it is selected.
 */
package com.baijiayun.erds.module_main.bean;

import java.util.List;

public class AreaBean {

    /**
     * Typed as List<Object>, so the element type is not enforced and callers must cast each entry.
     */
    private List<Object> cityBeanList;
    private int count;
    private String name;
    /**
     * AreaHolder reads this flag to set the row's checked state.
     */
    private boolean isSelect;

    public List<Object> getCityBeanList() {
        return cityBeanList;
    }

    public void setCityBeanList(List<Object> cityBeanList) {
        this.cityBeanList = cityBeanList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
