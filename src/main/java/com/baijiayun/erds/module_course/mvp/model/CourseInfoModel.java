/*
 * Model for the course detail page, forwarding to two services taken from HttpManager.
 * CourseApiService serves the video token and course info, and ShareApiService serves SMS code
 * sending and checking. Each method only builds and returns the Observable, and nothing is
 * subscribed here.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseInfoContract;
import com.nj.baijiayun.module_common.api.ShareApiService;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class CourseInfoModel implements CourseInfoContract.CourseInfoModule {
    @Override
    public Observable<BaseResult<BjyTokenBean>> getBjyToken(String vid, String mobile) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getBjyVideoToken(vid, mobile);
    }

    @Override
    public Observable<BaseResult<CourseInfoBean>> getCourseInfo(String shopId, int address_id) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getCourseInfo(shopId, address_id);
    }

    @Override
    public Observable<BaseResult> sendCode(String mobile, String type) {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .getSmsCode(mobile, type);
    }

    /**
     * Takes phone, type and code in the contract's order; the service wants mobile, code, type.
     */
    @Override
    public Observable<BaseResult> verifyCode(String mobile, String type, String captcha) {
        return HttpManager.getInstance().getService(ShareApiService.class)
                .verifyCode(mobile, captcha, type);
    }

}
