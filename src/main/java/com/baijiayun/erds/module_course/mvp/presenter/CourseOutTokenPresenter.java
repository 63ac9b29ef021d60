/*
 * Requests a video token for a course's child chapter entry. It shows a loading view, reads the
 * current user's phone and passes the model's Observable to commonRequest. The replay flag and the
 * entry travel in OutTokenCallback.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.baijiayun.erds.module_course.mvp.contract.CourseOutContranct;
import com.baijiayun.erds.module_course.mvp.model.CourseOutTokenModel;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

public class CourseOutTokenPresenter extends CourseOutContranct.CourseOutTokenPresenter {
    public CourseOutTokenPresenter(CourseOutContranct.CourseOutTokenView view) {
        this.mView = view;
        this.mModel = new CourseOutTokenModel();
    }

    @Override
    public void getBjyToken(String vid, boolean isReplay, CourseInfoBean.ListBean.ChildBean data) {
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        mView.showLoadV("请求中.....");
        // user is dereferenced without a null check, so a logged-in user is required here.
        HttpManager.getInstance()
                .commonRequest((mModel).getBjyToken(vid, user.getUserPhone()),
                        new OutTokenCallback(this, isReplay, data));
    }
}
