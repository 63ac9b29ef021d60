package com.nj.baijiayun.module_common.template.multirefresh;

import java.util.List;

/**
 * One page of a list reply: the status code, its message and the items.
 */
public interface RefreshList<T> {

    int getCode();

    String getMsg();

    List<T> getList();
}
