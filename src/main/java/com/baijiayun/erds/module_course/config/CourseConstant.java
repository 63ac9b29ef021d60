/*
 * Integer play-state codes, numbered 1 to 4, that classify a live lesson's status.
 */
package com.baijiayun.erds.module_course.config;

public class CourseConstant {

    /**
     * 未开始
     */
    public static final int PLAY_TYPE_NOT_START=1;
    /**
     * 进行中
     */
    public static final int PLAY_TYPE_PROCESSING=2;
    /**
     * 已停止
     */
    public static final int PLAY_TYPE_STOP=3;
    /**
     * 回放
     */
    public static final int PLAY_TYPE_REPLAY=4;
}
