/*
 * Returns the subject list Observable for a type id from CourseApiService, passing typeId through
 * as it is. SubjectListPresenter hands the result to commonRequest with a SubjectListCallback.
 */
package com.baijiayun.erds.module_course.mvp.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.api.CourseApiService;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;
import com.baijiayun.erds.module_course.mvp.contract.SubjectListContract;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

public class SubjectListModule implements SubjectListContract.ISubjectListModule {

    @Override
    public Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String typeId) {
        return HttpManager.getInstance().getService(CourseApiService.class).getSubjectInfo(typeId);
    }
}
