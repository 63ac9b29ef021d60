/*
 * Declares the MVP roles for a subject's item list. The model emits a ListItemResult of
 * SubjectItemBean for a subject id, the presenter's getSubjectInfo starts the load, and the view
 * receives the unwrapped list.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_course.bean.SubjectItemBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import java.util.List;

public interface SubjectListContract {

    interface ISubjectListModule extends BaseModel {
        Observable<ListItemResult<SubjectItemBean>> getSubjectInfo(String subjectId);
    }

    interface ISubjectListView extends MultiStateView {
        void dataSuccess(List<SubjectItemBean> data);
    }

    abstract class SubjectListPresenter extends BasePresenter<ISubjectListView, ISubjectListModule> {
        public abstract void getSubjectInfo(String faceId);
    }
}
