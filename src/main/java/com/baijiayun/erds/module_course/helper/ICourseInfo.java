/*
 * Supplies the course id, name and cover that go into download records.
 */
package com.baijiayun.erds.module_course.helper;

public interface ICourseInfo {
    String getCourseId();
    String getCourseName();
    String getCourseCover();
}
