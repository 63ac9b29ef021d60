package com.nj.baijiayun.module_common.bean;

import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import java.util.List;

/**
 * A list reply in the common envelope, {"status":200,"msg":"...","data":[...]}; the status is its
 * code.
 */
public class ListItemResult<T> extends BaseResult<List<T>> implements RefreshList<T> {

    @Override
    public int getCode() {
        return getStatus();
    }

    @Override
    public List<T> getList() {
        return getData();
    }
}
