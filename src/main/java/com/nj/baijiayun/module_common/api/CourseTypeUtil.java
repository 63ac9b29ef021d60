/*
 * Maps a numeric course type to its display label in Chinese.
 */
package com.nj.baijiayun.module_common.api;

/**
 * The label of a course_type: 1 live, 4 open class, 5/8/9 recorded, 7 face-to-face.
 */
public class CourseTypeUtil {

    public static String getCourseTypeName(int courseType) {
        // Any type not listed, such as 2 or 6, yields an empty string, so callers can show
        // nothing.
        switch (courseType) {
            case 1:
                return "直播课";
            case 4:
                return "公开课";
            case 5:
            case 8:
            case 9:
                return "录播课";
            case 7:
                return "面授课";
            default:
                return "";
        }
    }

    /**
     * Gives the same result as getCourseTypeName for every input.
     */
    public static String getTypeName(int courseType) {
        return getCourseTypeName(courseType);
    }
}
