/*
 * Fetches one day's live lessons, together with the lesson days of that month, through
 * MainApiService.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnLiveContranct;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class MyLearnLiveModel implements MyLearnLiveContranct.IMyLearnLiveModel {
    @Override
    public Observable<BaseResult<LiveCourseBean>> getLiveCourse(int time) {
        // The caller supplies time already in epoch seconds. No date conversion happens here.
        return HttpManager.getInstance().getService(MainApiService.class).getLiveCourse(time);
    }
}
