package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.LiveCourseBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * Learning calendar: the month's lesson days and one day's live lessons.
 */
public interface MyLearnLiveContranct {
    interface IMyLearnLiveView extends MultiStateView {
        /** Days with lessons, as "y-m-d". */
        void setMouthCourseList(List<String> days);

        void setCurrentCourseInfo(List<LiveCourseBean.ListBean> list);
    }

    interface IMyLearnLiveModel extends BaseModel {
        /** time: epoch seconds of the day asked for. */
        Observable<BaseResult<LiveCourseBean>> getLiveCourse(int time);
    }

    abstract class IMyLearnLivePresenter extends BasePresenter<IMyLearnLiveView, IMyLearnLiveModel> {
        public abstract void getLiveCourseList();

        public abstract void getLiveCourseList(int year, int month, int day);
    }
}
