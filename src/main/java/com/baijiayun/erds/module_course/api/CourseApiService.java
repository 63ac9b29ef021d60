package com.baijiayun.erds.module_course.api;

import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.bean.CourseItemList;
import com.baijiayun.erds.module_course.bean.CourseSelectClassBean;
import com.baijiayun.erds.module_course.bean.LiveMainBean;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import e.b.n;

import j.b.c_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.p;
import j.b.q;

import java.util.Map;

/**
 * Each path placeholder in braces must match the name in its parameter's annotation, or the value
 * is not substituted. Java names can differ: getCourseInfo's "type" fills basis_id and
 * getBjyVideoToken's "courseId" fills chapter_id. getLiveMainData instead sends every entry of its
 * map, so the caller's keys decide what goes out.
 */
public interface CourseApiService {


    /**
     * 获取课程列表
     */
    @e_2("api/app/courseBasis/classify_id={type}")
    n<BaseResult<CourseItemList>> getCourseList(@p("type") String type, @q("page") String page);

    /**
     * 获取课程详情
     */
    @e_2("api/app/courseInfo/basis_id={basis_id}/st={st}")
    n<BaseResult<CourseInfoBean>> getCourseInfo(@p("basis_id") String type, @p("st") int st);

    /**
     * 获取课程章节列表
     */
    @e_2("api/app/myVideodetail/course_id={course_id}")
    n<BaseResult<CourseChapterInfo>> getChapterInfo(@p("course_id") String courseId);

    /**
     * 获取章节的房间 token
     */
    @e_2("api/app/getAppRoomCode/chapter_id={chapter_id}")
    n<BaseResult<BjyTokenBean>> getBjyVideoToken(@p("chapter_id") String courseId, @q("mobile") String mobile);

    /**
     * 获取班级信息
     */
    @e_2("api/app/subjectCourseList/subject_id={subject_id}")
    n<ListItemResult<SubjectItemBean>> getSubjectInfo(@p("subject_id") String type);

    /**
     * 查询直播综合信息
     */
    @d_2
    @l("api/app/getPlayList")
    n<BaseResult<LiveMainBean>> getLiveMainData(@c_2 Map<String, String> basis_id);

    /**
     * 见面课列表
     */
    @e_2("api/app/faceCourseList")
    n<ListItemResult<CourseFaceBean>> getFaceList();

    /**
     * 课程分类数据
     */
    @e_2("api/app/courseClassify")
    n<BaseResult<CourseSelectClassBean>> getCourseSelectClass();
}
