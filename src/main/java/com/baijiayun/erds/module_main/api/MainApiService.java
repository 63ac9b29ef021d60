/*
 * Retrofit interface that declares the main module's HTTP calls, each returning an RxJava
 * Observable that emits the parsed response. Most responses come wrapped in BaseResult or
 * ListItemResult, while the notice call returns a raw Gson JsonObject. Relative paths resolve
 * against the base URL of the Retrofit instance that creates this service.
 */
package com.baijiayun.erds.module_main.api;

import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.baijiayun.erds.module_main.bean.IndexBean;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.google.gson.JsonObject;
import com.nj.baijiayun.module_common.bean.AppConfigBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface MainApiService {
    @GET("api/app/courseBasisOpts")
    Observable<BaseResult<CourseOptBean>> getCourseOpt();

    /**
     * Form-encoded POST in which each map entry becomes one form field, so a map such as
     * CourseFilterResult.getParamsMap builds can be passed as is.
     */
    @FormUrlEncoded
    @POST("api/app/courseBasis")
    Observable<ListItemResult<CourseItemListData>> getCourseList(@FieldMap Map<String, String> params);

    @GET("api/app/courseClassify")
    Observable<BaseResult<List<CourseClassifyData>>> getCourseClassify();

    /**
     * Returns the raw JSON object, so callers read its fields themselves.
     */
    @GET("api/app/message/getMessage/getNewMessage")
    Observable<JsonObject> getNoticeInfo();

    /**
     * The type value is placed inside the path segment, not sent as a query parameter. For type
     * "1" the request path becomes api/index/type=1.
     */
    @GET("api/index/type={type}")
    Observable<BaseResult<IndexBean>> getIndexData(@Path("type") String type);

    @GET("api/app/teacher")
    Observable<BaseResult<List<TeacherBean>>> getTeacherList();

    /**
     * Same in-path substitution as getIndexData, but with an int, so type 2 gives
     * api/app/myCourse/type=2.
     */
    @GET("api/app/myCourse/type={type}")
    Observable<ListItemResult<MyLearnItemBean>> getMyLearnCourseList(@Path("type") int type);

    @GET("api/app/webConfig")
    Observable<BaseResult<AppConfigBean>> getAppConfigInfo();

    /**
     * time is sent as a query parameter, so time 3 appends ?time=3 to the path.
     */
    @GET("api/app/myCourse/apptype")
    Observable<BaseResult<LiveCourseBean>> getLiveCourse(@Query("time") int time);
}
