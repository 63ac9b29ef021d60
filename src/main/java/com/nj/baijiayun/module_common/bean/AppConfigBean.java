package com.nj.baijiayun.module_common.bean;

/**
 * The app's configuration reply; its observer reads no field of it.
 */
public class AppConfigBean {
}
