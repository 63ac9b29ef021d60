/*
 * Shared keys for a course id extra and a course item type argument.
 */
package com.baijiayun.erds.module_course.config;

public interface CourseAppConfig {

    public final static String COURSEINFO_ID="course_id";

    public final static String COURSEITEMTYPE="courseitemtype";


}
