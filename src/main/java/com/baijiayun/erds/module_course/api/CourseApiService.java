/*
 * Declares the course module's HTTP endpoints for Retrofit, which builds an implementation whose
 * methods each return an RxJava Observable carrying the parsed response. @Path values are spliced
 * into URL segments written as key={value}, @Query values are appended as URL parameters, and the
 * single POST sends its map as a form-encoded body. Single objects come wrapped in BaseResult and
 * lists in ListItemResult.
 */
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

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.Map;

public interface CourseApiService {


    /**
     * 获取课程列表
     */
    @GET("api/app/courseBasis/classify_id={type}")
    Observable<BaseResult<CourseItemList>> getCourseList(@Path("type") String type, @Query("page") String page);

    /**
     * 获取课程详情
     */
    @GET("api/app/courseInfo/basis_id={basis_id}/st={st}")
    Observable<BaseResult<CourseInfoBean>> getCourseInfo(@Path("basis_id") String type, @Path("st") int st);

    /**
     * 获取课程章节列表
     */
    @GET("api/app/myVideodetail/course_id={course_id}")
    Observable<BaseResult<CourseChapterInfo>> getChapterInfo(@Path("course_id") String courseId);

    /**
     * 获取章节的房间 token
     */
    @GET("api/app/getAppRoomCode/chapter_id={chapter_id}")
    Observable<BaseResult<BjyTokenBean>> getBjyVideoToken(@Path("chapter_id") String courseId, @Query("mobile") String mobile);

    /**
     * 获取班级信息
     */
    @GET("api/app/subjectCourseList/subject_id={subject_id}")
    Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(@Path("subject_id") String type);

    /**
     * 查询直播综合信息
     */
    @FormUrlEncoded
    @POST("api/app/getPlayList")
    Observable<BaseResult<LiveMainBean>> getLiveMainData(@FieldMap Map<String, String> basis_id);

    /**
     * 见面课列表
     */
    @GET("api/app/faceCourseList")
    Observable<ListItemResult<CourseFaceBean>> getFaceList();

    /**
     * 课程分类数据
     */
    @GET("api/app/courseClassify")
    Observable<BaseResult<CourseSelectClassBean>> getCourseSelectClass();
}
