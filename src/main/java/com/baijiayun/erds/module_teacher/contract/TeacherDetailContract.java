/*
 * MVP contract for the teacher detail screen. The presenter loads the profile by id and delivers
 * it through dataSuccess, then pages courses: the view appends each page through loadMoreCourse
 * and learns from loadFinish whether more remain.
 */
package com.baijiayun.erds.module_teacher.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_teacher.bean.TeacherCourseBean;
import com.baijiayun.erds.module_teacher.bean.TeacherDetailBean;
import com.nj.baijiayun.module_common.bean.BaseResult;
import com.nj.baijiayun.module_common.bean.ListResult;

import io.reactivex.Observable;

import java.util.List;

public interface TeacherDetailContract {

    interface ITeacherDetailModel extends BaseModel {

        Observable<BaseResult<TeacherDetailBean>> getTeacherDetail(String id);

        /**
         * No limit parameter here, so the model picks the page size passed on to the API.
         */
        Observable<ListResult<TeacherCourseBean>> getTeacherCourse(String id, int page);
    }

    interface ITeacherDetailView extends MultiStateView {

        /**
         * Receives one page of courses to add to those already shown.
         */
        void loadMoreCourse(List<TeacherCourseBean> data);

        /**
         * hasMore set to false tells the view that paging has reached the last page.
         */
        void loadFinish(boolean hasMore);

        void dataSuccess(TeacherDetailBean data);
    }

    abstract class ITeacherDetailPresenter extends BasePresenter<ITeacherDetailView, ITeacherDetailModel> {

        public abstract void getTeacherDetail(String id);

         /**
          * Takes no arguments, so an implementation has to keep the teacher id and current page
          * between calls.
          */
         public abstract void getTeacherCourse();
    }
}
