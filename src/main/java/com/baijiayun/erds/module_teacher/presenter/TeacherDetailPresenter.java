/*
 * Loads a teacher's detail screen by zipping the profile request with the first course-page
 * request, so the view gets one BaseResult whose detail bean already carries the course list and
 * the course total. The teacher id is stored on that first call and reused by getTeacherCourse, so
 * getTeacherDetail has to run before getTeacherCourse.
 */
package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.contract.TeacherDetailContract;
import com.baijiayun.erds.module_teacher.model.TeacherDetailModel;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

/**
 * 讲师详情Presenter
 */
public class TeacherDetailPresenter extends TeacherDetailContract.ITeacherDetailPresenter{

    /**
     * Set by getTeacherDetail; it is null until then, and getTeacherCourse sends whatever value it
     * holds.
     */
    private String mTeacherId;
    public TeacherDetailPresenter(TeacherDetailContract.ITeacherDetailView mView) {
        this.mView = mView;
        this.mModel = new TeacherDetailModel();
    }

    /**
     * Zero-based page counter; requests send page+1, so while it is 0 both methods ask for page 1.
     */
    int page = 0;
    @Override
    public void getTeacherCourse() {
        Observable<ListResult<TeacherCourseBean>> teacherCourse = mModel.getTeacherCourse(mTeacherId,page+1);

        HttpManager.getInstance().commonRequest(teacherCourse,new TeacherCourseObserver(this));
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        mTeacherId = teacherId;
        Observable<BaseResult<TeacherDetailBean>> teacherDetail = mModel.getTeacherDetail(teacherId);
        Observable<ListResult<TeacherCourseBean>> teacherCourse = mModel.getTeacherCourse(teacherId,page+1);

        // zip waits for both responses and emits once, merging them through TeacherDetailZipper;
        // if either request fails, the combined stream ends in an error and no merged detail
        // reaches the observer.
        Observable<BaseResult<TeacherDetailBean>> teacherDetailN = Observable.zip(teacherDetail,teacherCourse,new TeacherDetailZipper(this));
        HttpManager.getInstance().commonRequest(teacherDetailN,new TeacherDetailObserver(this));
    }

}
