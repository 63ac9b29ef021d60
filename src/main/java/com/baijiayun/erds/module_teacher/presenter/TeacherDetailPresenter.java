package com.baijiayun.erds.module_teacher.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.baijiayun.erds.module_teacher.contract.TeacherDetailContract;
import com.baijiayun.erds.module_teacher.model.TeacherDetailModel;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import e.b.n;

/**
 * 讲师详情Presenter
 */
public class TeacherDetailPresenter extends TeacherDetailContract.ITeacherDetailPresenter{

    /**
     * Set by getTeacherDetail and sent as-is by getTeacherCourse, so it stays null until a detail
     * load has run.
     */
    private String mTeacherId;
    public TeacherDetailPresenter(TeacherDetailContract.ITeacherDetailView mView) {
        this.mView = mView;
        this.mModel = new TeacherDetailModel();
    }

    /**
     * Requests send page+1, so page 0 makes the request ask for page 1.
     */
    int page = 0;
    @Override
    public void getTeacherCourse() {
        n<ListResult<TeacherCourseBean>> teacherCourse = mModel.getTeacherCourse(mTeacherId,page+1);

        HttpManager.getInstance().commonRequest(teacherCourse,new TeacherCourseObserver(this));
    }

    @Override
    public void getTeacherDetail(String teacherId) {
        mTeacherId = teacherId;
        n<BaseResult<TeacherDetailBean>> teacherDetail = mModel.getTeacherDetail(teacherId);
        n<ListResult<TeacherCourseBean>> teacherCourse = mModel.getTeacherCourse(teacherId,page+1);

        // TeacherDetailZipper merges the detail and the course page into one result, so the
        // observer gets a single detail with its courses attached.
        n<BaseResult<TeacherDetailBean>> teacherDetailN = n.a(teacherDetail,teacherCourse,new TeacherDetailZipper(this));
        HttpManager.getInstance().commonRequest(teacherDetailN,new TeacherDetailObserver(this));
    }

}
