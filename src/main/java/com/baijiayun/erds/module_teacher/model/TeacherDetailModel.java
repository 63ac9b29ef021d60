/*
 * Supplies the teacher detail screen with its two network requests, both built on the shared
 * HttpManager's TeacherApiService: one for a teacher's profile and one for a page of that
 * teacher's courses. TeacherDetailPresenter zips the two together for the first load and calls the
 * course request on its own for later loads.
 */
package com.baijiayun.erds.module_teacher.model;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.config.TeacherApiService;
import com.baijiayun.erds.module_teacher.contract.TeacherDetailContract;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

public class TeacherDetailModel implements TeacherDetailContract.ITeacherDetailModel {
    @Override
    public Observable<BaseResult<TeacherDetailBean>> getTeacherDetail(String teacherId) {
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherDetail(teacherId);
    }

    @Override
    public Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String teacherId, int page) {
        // Page size is fixed at 10, so the caller only picks the page number; the presenter passes
        // page+1 from a zero-based counter, so its first request asks for page 1.
        return HttpManager.getInstance().getService(TeacherApiService.class).getTeacherCourse(teacherId, page, 10);
    }
}
