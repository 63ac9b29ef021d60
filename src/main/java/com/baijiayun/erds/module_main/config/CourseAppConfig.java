/*
 * Shared constants, including extra keys used to pass course data between screens.
 */
package com.baijiayun.erds.module_main.config;

public interface CourseAppConfig {

    int REGISTER = 2;

    //跳转到课程详情页，课程id
    String COURSEINFO_ID = "course_id";

    //记录课程类型
    String COURSEITEMTYPE = "courseitemtype";

}
