/*
 * Declares the learn tab contract. Its model, whose getCourseList fetches the user's courses of
 * one type, is shared by the face-to-face and record contracts, which declare only their own views
 * and presenters.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.MyLearnItemBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;

import java.util.List;

import io.reactivex.Observable;

/**
 * Learn tab: the signed-in user's courses.
 */
public interface MyLearnContract {
    interface MyLearnView extends MultiStateView {
        void dataSuccess(List<MyLearnItemBean> list);
    }

    interface IMyLearnModel extends BaseModel {
        /**
         * type chooses which of the user's courses are returned. It goes to the API unchanged.
         */
        Observable<ListItemResult<MyLearnItemBean>> getCourseList(int type);
    }

    abstract class MyLearPresenter extends BasePresenter<MyLearnView, IMyLearnModel> {
        public abstract void getLearnList();
    }
}
