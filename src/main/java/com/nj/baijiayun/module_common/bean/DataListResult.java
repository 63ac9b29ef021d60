package com.nj.baijiayun.module_common.bean;

/**
 * A paged list reply of the order list, read as a RefreshList like ListItemResult.
 */
public class DataListResult<T> extends ListItemResult<T> {
}
