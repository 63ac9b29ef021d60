/*
 * Supplies the video-token request for CourseOutTokenPresenter. The video id and the user's phone
 * go to CourseApiService.getBjyVideoToken unchanged, and the Observable is returned without
 * subscribing.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseOutContranct;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class CourseOutTokenModel implements CourseOutContranct.CourseOutTokenModel {
    @Override
    public Observable<BaseResult<BjyTokenBean>> getBjyToken(String vid, String mobile) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getBjyVideoToken(vid, mobile);
    }
}
