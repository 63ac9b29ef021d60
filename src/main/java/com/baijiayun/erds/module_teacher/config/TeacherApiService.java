/*
 * Retrofit endpoint declarations for the teacher feature, each returning an RxJava Observable
 * wrapped in the common result types. Paths come from TeacherHttpUrlConfig; the area and category
 * lookups are parameterless GETs, while list, detail and course requests are form-encoded POSTs.
 */
package com.baijiayun.erds.module_teacher.config;

import com.baijiayun.erds.module_teacher.bean.AreaBean;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

import java.util.Map;

public interface TeacherApiService {

    /**
     * Hits the province path and yields area entries for the filter.
     */
    @GET(TeacherHttpUrlConfig.TEACHER_PROVINCE)
    Observable<ListResult<AreaBean>> getFilterInfo();

    @GET(TeacherHttpUrlConfig.TEACHER_CLASSIFY)
    Observable<ListResult<TeacherClassifyBean>> getTeacherClassify();

    /**
     * Each map entry becomes one form field, so callers choose which filter keys are sent.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_LIST)
    Observable<ListResult<TeacherInfoBean>> getTeacherList(@FieldMap Map<String,String> body);

    /**
     * Returns a single detail object in BaseResult rather than a list.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_DETAIL)
    Observable<BaseResult<TeacherDetailBean>> getTeacherDetail(@Field("id")String id );

    /**
     * Sends id, page and limit as form fields, so the caller controls the page size.
     */
    @FormUrlEncoded
    @POST(TeacherHttpUrlConfig.TEACHER_COURSE)
    Observable<ListResult<TeacherCourseBean>> getTeacherCourse(@Field("id")String id, @Field("page")int page, @Field("limit")int limit);
}
