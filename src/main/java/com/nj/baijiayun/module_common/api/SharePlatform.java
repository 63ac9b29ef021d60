package com.nj.baijiayun.module_common.api;

/**
 * The platforms the app shares to and signs in with: WeChat friends, WeChat moments, QQ friends,
 * QQ zone.
 */
public enum SharePlatform {
    WX, WXP, QQ, QQZONE
}
