/*
 * Model for the chapter screen: each method gets the CourseApiService from the shared HttpManager
 * and returns that service's Observable, one for a video token and one for chapter info.
 * Subscribing is left to the caller.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.mvp.contract.CourseChapterContract;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class CourseChapterModel implements CourseChapterContract.ICourseChapterModule {
    @Override
    public Observable<BaseResult<BjyTokenBean>> getBjyToken(String vid, String mobile) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getBjyVideoToken(vid, mobile);
    }

    @Override
    public Observable<BaseResult<CourseChapterInfo>> getChapterInfo(String classTime) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getChapterInfo(classTime);
    }

}
