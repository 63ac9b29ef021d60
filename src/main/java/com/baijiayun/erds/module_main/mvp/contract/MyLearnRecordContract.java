/*
 * Declares the view and presenter for the user's courses of one type. The request goes through
 * MyLearnContract.IMyLearnModel.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;

import java.util.List;

/**
 * My courses of one type; the model is MyLearnContract's.
 */
public interface MyLearnRecordContract {
    interface IMyLearnRecordView extends MultiStateView {
        /**
         * type is the from value given to getCourseList. RecordCourseObserver passes it back so
         * the view knows which request the list answers.
         */
        void dataSuccess(List<MyLearnItemBean> list, int type);
    }

    abstract class IMyLearnRecordPresenter extends BasePresenter<IMyLearnRecordView, MyLearnContract.IMyLearnModel> {
        public abstract void getCourseList(int from);
    }
}
