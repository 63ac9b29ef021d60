/*
 * Sends the user's feedback through UserModel. FeedBackObserver drives the view's loading view,
 * result display and error toast.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.erds.module_user.mvp.contract.FeedBackContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

import java.util.Map;

public class FeedBackPresenter extends BasePresenter<FeedBackContract.FeedBackView, FeedBackContract.IFeedBackModel> {

    public FeedBackPresenter(FeedBackContract.FeedBackView view) {
        mView = view;
        mModel = new UserModel();
    }

    /** Sends the user's feedback (user_id, feedback_info). */
    public void setOpinion(Map<String, String> params) {
        // No keys are added here, so the caller must fill every field the request needs.
        HttpManager.getInstance().commonRequest(mModel.setFeedBack(params), new FeedBackObserver(this));
    }
}
