/*
 * Implements the course tab model by forwarding each call to MainApiService from HttpManager's
 * shared instance. It keeps no state and caches nothing, so each filter load or page request
 * reaches the service afresh.
 */
package com.baijiayun.erds.module_main.mvp.module;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.api.MainApiService;
import com.baijiayun.erds.module_main.bean.CourseClassifyData;
import com.baijiayun.erds.module_main.bean.CourseItemListData;
import com.baijiayun.erds.module_main.bean.CourseOptBean;
import com.baijiayun.erds.module_main.bean.TeacherBean;
import com.baijiayun.erds.module_main.mvp.contract.CourseItemContranct;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

public class CourseItemModel implements CourseItemContranct.CourseItemModel {
    @Override
    public Observable<BaseResult<List<CourseClassifyData>>> getCourseClassify() {
        // Course classes form one of the three filter sources. The presenter zips them with the
        // teachers and options before the drop-down is built.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseClassify();
    }

    @Override
    public Observable<BaseResult<List<TeacherBean>>> getTeacherList() {
        return HttpManager.getInstance().getService(MainApiService.class).getTeacherList();
    }

    @Override
    public Observable<BaseResult<CourseOptBean>> getCourseOpt() {
        return HttpManager.getInstance().getService(MainApiService.class).getCourseOpt();
    }

    @Override
    public Observable<ListItemResult<CourseItemListData>> getItemData(Map<String, String> params) {
        // params go through unchanged as the query of the course list call. CourseSearchModel
        // sends keywords and page to this same service method, so a change to it affects search
        // too.
        return HttpManager.getInstance().getService(MainApiService.class).getCourseList(params);
    }
}
