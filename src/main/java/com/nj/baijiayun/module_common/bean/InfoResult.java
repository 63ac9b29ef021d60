package com.nj.baijiayun.module_common.bean;

/**
 * The reply of a shop's info, in the common envelope: its data is the shop bean.
 */
public class InfoResult<T> extends BaseResult<T> {
}
