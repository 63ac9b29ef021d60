package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.mvp.contract.SubjectListContract;
import com.baijiayun.erds.module_course.mvp.model.SubjectListModule;

public class SubjectListPresenter extends SubjectListContract.SubjectListPresenter {
    public SubjectListPresenter(SubjectListContract.ISubjectListView subjectListView) {
        mView = subjectListView;
        mModel = new SubjectListModule();
    }

    @Override
    public void getSubjectInfo(String typeId) {
        // typeId is forwarded unchanged. SubjectListCallback receives this presenter so that it can
        // deliver the subject list.
        HttpManager.getInstance().commonRequest(mModel.getSubjectInfo(typeId), new SubjectListCallback(this));
    }

}
