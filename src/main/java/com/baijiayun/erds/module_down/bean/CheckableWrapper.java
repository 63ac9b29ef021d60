package com.baijiayun.erds.module_down.bean;

/**
 * An item with a checked mark, for selecting rows in edit mode.
 */
public class CheckableWrapper<T> {
    private boolean checked;
    private T item;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public T getItem() {
        return item;
    }

    public void setItem(T item) {
        this.item = item;
    }
}
