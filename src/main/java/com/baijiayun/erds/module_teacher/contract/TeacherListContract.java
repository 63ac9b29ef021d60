/*
 * MVP contract for the teacher list with category and area filters, built on the common
 * list-refresh templates. The model supplies paged teachers plus the two filter sources, and the
 * view receives those sources combined as a TeacherFilterBean through onFilterSuccess. The
 * presenter is generic over the refresh-list type R that holds TeacherInfoBean rows.
 */
package com.baijiayun.erds.module_teacher.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_teacher.bean.AreaBean;
import com.baijiayun.erds.module_teacher.bean.TeacherClassifyBean;
import com.baijiayun.erds.module_teacher.bean.TeacherFilterBean;
import com.baijiayun.erds.module_teacher.bean.TeacherInfoBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public interface TeacherListContract {
    interface ITeacherListView extends NoMoreListView<TeacherInfoBean> {

        void onFilterSuccess(TeacherFilterBean filterBean);
    }

    interface ITeacherListModel extends BaseModel {
        /**
         * Takes the two filter ids pid and pcid alongside the page; the page size is left to the
         * model.
         */
        Observable<ListResult<TeacherInfoBean>> getTeacherList(int pid, int pcid, int page);

        Observable<ListResult<TeacherClassifyBean>> getClassifyInfo();

        Observable<ListResult<AreaBean>> getFilterInfo();
    }

    abstract class ATeacherListPresenter<R extends RefreshList<TeacherInfoBean>> extends ListPresenter<TeacherInfoBean, R, ITeacherListView, ITeacherListModel> {
        public ATeacherListPresenter(ITeacherListView view) {
            super(view);
        }

        /**
         * Expected to gather the filter sources that reach the view through onFilterSuccess.
         */
        public abstract void getClassifyInfo();

        public abstract void getTeacherList();

        /**
         * Overload that takes new filter ids, while the no-argument form leaves the filter choice
         * to the implementation.
         */
        public abstract void getTeacherList(int pid, int pcid);

    }
}
