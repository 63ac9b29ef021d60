/*
 * Fetches a shop's course list through CourseApiService. The int type is turned into a string by
 * concatenation before the call, so 3 becomes "3", and the Observable is returned unsubscribed.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.CourseItemList;
import com.baijiayun.erds.module_course.mvp.contract.CourseItemContranct;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public class CourseItemModel implements CourseItemContranct.CourseItemModel {
    @Override
    public Observable<BaseResult<CourseItemList>> getItemData(String shopId, int type) {
        return HttpManager.getInstance().getService(CourseApiService.class)
                .getCourseList(shopId, type + "");
    }


}
