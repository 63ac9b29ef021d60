/*
 * Connects a face-course view to CourseFaceModel. getFaceList passes the model's Observable to
 * HttpManager.commonRequest together with a FaceListCallback that holds this presenter.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.mvp.contract.CourseFaceContract;
import com.baijiayun.erds.module_course.mvp.model.CourseFaceModel;

public class CourseFacePresenter extends CourseFaceContract.AbstractCourseFacePresenter {

    public CourseFacePresenter(CourseFaceContract.ICourseFaceView iCourseFaceView) {
        this.mView = iCourseFaceView;
        mModel = new CourseFaceModel();
    }

    @Override
    public void getFaceList() {
        HttpManager.getInstance().commonRequest((mModel).getFaceList(), new FaceListCallback(this));
    }
}
