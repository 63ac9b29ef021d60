/*
 * Returns the face-course list Observable straight from CourseApiService, with no parameters and
 * no transformation. CourseFacePresenter hands it to HttpManager.commonRequest together with a
 * FaceListCallback.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseFaceContract;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class CourseFaceModel implements CourseFaceContract.ICourseFaceModule {
    @Override
    public Observable<ListItemResult<CourseFaceBean>> getFaceList() {
        return HttpManager.getInstance().getService(CourseApiService.class).getFaceList();
    }
}
