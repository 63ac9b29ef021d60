/*
 * Relative endpoint paths used as Retrofit annotation values; having no leading slash, they
 * resolve against the base URL's path.
 */
package com.baijiayun.erds.module_teacher.config;

public interface TeacherHttpUrlConfig {
    String TEACHER_PROVINCE = "api/app/teacher/province";
    String TEACHER_CLASSIFY= "api/app/teacherClassify";
    String TEACHER_LIST = "api/app/teacher";
    String TEACHER_DETAIL = "api/app/teacherinfo";
    String TEACHER_COURSE = "api/app/teacher/course";
}
