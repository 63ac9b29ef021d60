/*
 * Requests a course list from MyLearnModel with argument 7 and hands the response to
 * MyLearnFaceObserver. The same model serves MyLearnPresenter and MyLearnRecordPresenter, each
 * with its own argument.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnFaceContranct;
import com.baijiayun.erds.module_main.mvp.module.MyLearnModel;

public class MyLearnFacePresenter extends MyLearnFaceContranct.IMyLearnFacePresenter {

    public MyLearnFacePresenter(MyLearnFaceContranct.IMyLearnFaceView view) {
        mView = view;
        mModel = new MyLearnModel();
    }


    @Override
    public void getMyFaceCourseList() {
        HttpManager.getInstance().commonRequest(((MyLearnContract.IMyLearnModel) mModel).getCourseList(7),
                new MyLearnFaceObserver(this));
    }
}
