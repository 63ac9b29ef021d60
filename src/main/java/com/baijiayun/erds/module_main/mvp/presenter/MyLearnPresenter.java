/*
 * Requests a course list from MyLearnModel with argument 0 and passes the response to
 * LearnListObserver.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.erds.module_main.mvp.module.MyLearnModel;

public class MyLearnPresenter extends MyLearnContract.MyLearPresenter {
    public MyLearnPresenter(MyLearnContract.MyLearnView view) {
        mView = view;
        mModel = new MyLearnModel();
    }

    @Override
    public void getLearnList() {
        HttpManager.getInstance().commonRequest(((MyLearnContract.IMyLearnModel) mModel).getCourseList(0),
                new LearnListObserver(this));
    }
}
