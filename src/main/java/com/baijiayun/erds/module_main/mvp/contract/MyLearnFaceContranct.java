/*
 * Declares the view and presenter for the user's face-to-face courses. The request goes through
 * MyLearnContract.IMyLearnModel.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;

import java.util.List;

/**
 * My face-to-face courses; the model is MyLearnContract's.
 */
public interface MyLearnFaceContranct {
    interface IMyLearnFaceView extends MultiStateView {
        /**
         * MyLearnFaceObserver calls this only with a non-empty list. A null or empty reply shows
         * the empty page instead.
         */
        void dataSuccess(List<MyLearnItemBean> list);
    }

    abstract class IMyLearnFacePresenter extends BasePresenter<IMyLearnFaceView, MyLearnContract.IMyLearnModel> {
        public abstract void getMyFaceCourseList();
    }
}
