/*
 * A selectable filter option with an id and a display name.
 */
package com.nj.baijiayun.module_common.bean;

public interface FilterItem {
    int getId();

    String getName();
}
