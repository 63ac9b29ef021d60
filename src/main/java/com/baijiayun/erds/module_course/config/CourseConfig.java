/*
 * Relative API paths for course data requests, each relative to whatever base address the network
 * layer uses; segments written in braces, such as {type} or {basis_id}, are placeholders for
 * per-request values.
 */
package com.baijiayun.erds.module_course.config;

public interface CourseConfig {


    public final static String GETCOURSESXLIST="api/app/courseClassify";

    public final static String GETLIVEMAINDATA="api/app/getPlayList";

    /**
     * The classify id sits inside the path as classify_id={type}, not in a query string.
     */
    public final static String COURSELISTDATA="api/app/courseBasis/classify_id={type}";

    public final static String SUBJECT_LIST = "api/app/subjectCourseList/subject_id={subject_id}";

    public final static String FACE_LIST = "api/app/faceCourseList";

    /**
     * Needs both the course basis id and the user id in the path.
     */
    public final static String COUPON_LIST ="api/app/courseCouponList/basis_id={basis_id}/user_id={user_id}";

    public final static String COURSE_INFO = "api/app/courseInfo/basis_id={basis_id}/st={st}";

    public final static String CHAPTER_INFO = "api/app/myVideodetail/course_id={course_id}";

    public final static String COLLECT_COUPON = "api/app/getUserCoupon/{id}";

    public final static String GETBJYVIDEOTOKEN="api/app/getAppRoomCode/chapter_id={chapter_id}";


}
