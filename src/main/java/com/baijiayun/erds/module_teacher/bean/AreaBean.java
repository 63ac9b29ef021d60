/*
 * Filter entry pairing a numeric id with a display name; getName returns area_name to satisfy the
 * shared FilterItem contract.
 */
package com.baijiayun.erds.module_teacher.bean;

import com.nj.baijiayun.module_common.bean.FilterItem;

public class AreaBean implements FilterItem {
    private int id;
    private String area_name;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getName() {
        return area_name;
    }
}
