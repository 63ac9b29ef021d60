/*
 * Declares the MVP roles for a list of face course entries. The model emits one ListItemResult of
 * CourseFaceBean, the presenter's getFaceList starts the load, and the view, a MultiStateView,
 * receives the unwrapped list.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_course.bean.CourseFaceBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import io.reactivex.Observable;

import java.util.List;

public interface CourseFaceContract {

    interface ICourseFaceModule extends BaseModel {
        Observable<ListItemResult<CourseFaceBean>> getFaceList();
    }

    interface ICourseFaceView extends MultiStateView {
        void dataSuccess(List<CourseFaceBean> data);
    }

    abstract class AbstractCourseFacePresenter extends BasePresenter<ICourseFaceView, ICourseFaceModule> {
        public abstract void getFaceList();
    }
}
