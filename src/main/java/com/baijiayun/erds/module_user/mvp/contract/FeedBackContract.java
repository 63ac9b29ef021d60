/*
 * Declares the feedback view and model. The model posts a parameter map, and the view is handed
 * the whole BaseResult, holding both the status and the stored FeedbackBean. No presenter type is
 * declared in this contract.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_user.bean.FeedbackBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import java.util.Map;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface FeedBackView extends BaseView {
        void setData(BaseResult<FeedbackBean> result);
    }

    interface IFeedBackModel extends BaseModel {
        Observable<BaseResult<FeedbackBean>> setFeedBack(Map<String, String> params);
    }
}
