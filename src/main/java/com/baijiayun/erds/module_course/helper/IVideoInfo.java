/*
 * Supplies the chapter and period titles and ids that fill download records.
 */
package com.baijiayun.erds.module_course.helper;

public interface IVideoInfo {
    String getCourseTitle();
    String getChapterTitle();
    String getChapterId();
    String getPeriodsTitle();
    String getPeriodsId();
}
