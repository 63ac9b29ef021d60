/*
 * Fetches the learning card list on each call and leaves every view update to
 * LearningCardObserver.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.mvp.contract.LearningCardContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

public class LearningCardPresenter extends LearningCardContract.ILearningCardPresenter {

    public LearningCardPresenter(LearningCardContract.ILearningCardView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void getLearningCardInfo() {
        // Each call sends a new request; nothing is kept between calls.
        HttpManager.getInstance().commonRequest(mModel.getLearningCardInfo(), new LearningCardObserver(this));
    }
}
