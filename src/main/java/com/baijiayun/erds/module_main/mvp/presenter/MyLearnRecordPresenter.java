/*
 * Requests a course list for the caller's from value. The same value goes to RecordCourseObserver,
 * so the response handler knows which list it answers.
 */
package com.baijiayun.erds.module_main.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnContract;
import com.baijiayun.erds.module_main.mvp.contract.MyLearnRecordContract;
import com.baijiayun.erds.module_main.mvp.module.MyLearnModel;

public class MyLearnRecordPresenter extends MyLearnRecordContract.IMyLearnRecordPresenter {
    public MyLearnRecordPresenter(MyLearnRecordContract.IMyLearnRecordView presenter) {
        mView = presenter;
        mModel = new MyLearnModel();
    }


    @Override
    public void getCourseList(int from) {
        HttpManager.getInstance().commonRequest(((MyLearnContract.IMyLearnModel) mModel).getCourseList(from),
                new RecordCourseObserver(this, from));
    }
}
