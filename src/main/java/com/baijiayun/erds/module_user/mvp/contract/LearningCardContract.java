/*
 * Declares the learning card list screen. The presenter's getLearningCardInfo takes no arguments,
 * like the model call, and a successful reply reaches the view as a plain list through
 * dataSuccess. The view is a MultiStateView rather than a plain BaseView.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_user.bean.LearningCardBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.List;

import io.reactivex.Observable;

public interface LearningCardContract {
    interface ILearningCardView extends MultiStateView {
        void dataSuccess(List<LearningCardBean> list);
    }

    interface ILearningCardModel extends BaseModel {
        Observable<BaseResult<List<LearningCardBean>>> getLearningCardInfo();
    }

    abstract class ILearningCardPresenter extends BasePresenter<ILearningCardView, ILearningCardModel> {
        public abstract void getLearningCardInfo();
    }
}
