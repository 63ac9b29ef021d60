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

import e.b.n;

import j.b.c_2;
import j.b.d_2;
import j.b.e_2;
import j.b.l;
import j.b.p;
import j.b.q;

import java.util.List;
import java.util.Map;

public interface MainApiService {
    @e_2("api/app/courseBasisOpts")
    n<BaseResult<CourseOptBean>> getCourseOpt();

    /**
     * The whole filter map is sent as the request's parameters, in the shape built by
     * CourseFilterResult.getParamsMap.
     */
    @d_2
    @l("api/app/courseBasis")
    n<ListItemResult<CourseItemListData>> getCourseList(@c_2 Map<String, String> params);

    @e_2("api/app/courseClassify")
    n<BaseResult<List<CourseClassifyData>>> getCourseClassify();

    /**
     * Returns a bare JsonObject, not a BaseResult, so callers read the response fields themselves.
     */
    @e_2("api/app/message/getMessage/getNewMessage")
    n<JsonObject> getNoticeInfo();

    /**
     * The "type" name in the parameter annotation must match the {type} placeholder in the path,
     * so rename both together.
     */
    @e_2("api/index/type={type}")
    n<BaseResult<IndexBean>> getIndexData(@p("type") String type);

    @e_2("api/app/teacher")
    n<BaseResult<List<TeacherBean>>> getTeacherList();

    @e_2("api/app/myCourse/type={type}")
    n<ListItemResult<MyLearnItemBean>> getMyLearnCourseList(@p("type") int type);

    @e_2("api/app/webConfig")
    n<BaseResult<AppConfigBean>> getAppConfigInfo();

    @e_2("api/app/myCourse/apptype")
    n<BaseResult<LiveCourseBean>> getLiveCourse(@q("time") int time);
}
