package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.erds.module_course.mvp.contract.CourseChapterContract;
import com.baijiayun.erds.module_course.mvp.model.CourseChapterModel;
import com.nj.baijiayun.module_common.app.UserSession;
import com.nj.baijiayun.module_common.bean.UserLoginBean;

public class CourseChapterPresenter extends CourseChapterContract.AbstractCourseChapterPresenter {

    CourseChapterInfo data;

    public CourseChapterPresenter(CourseChapterContract.ICourseChapterView view) {
        this.mView = view;
        this.mModel = new CourseChapterModel();
    }

    @Override
    public void getBjyToken(String vid, boolean isReplay, CourseChapterItemInfo data) {
        // Requires a logged-in user, because the token is requested with the session user's phone.
        UserLoginBean user = UserSession.getInstance().getCurrentUser();
        mView.showLoadV("请求中.....");
        // isReplay and the chapter item go to ChapterTokenCallback together with the token result.
        HttpManager.getInstance()
                .commonRequest((mModel).getBjyToken(vid, user.getUserPhone()),
                        new ChapterTokenCallback(this, isReplay, data));
    }

    @Override
    public void getChapterInfo(String shopId, boolean mIsPlayBack) {
        // shopId is passed to the model as its classTime argument. ChapterInfoCallback keeps shopId
        // and the playback flag for the response.
        HttpManager.getInstance()
                .commonRequest((mModel).getChapterInfo(shopId),
                        new ChapterInfoCallback(this, shopId, mIsPlayBack));
    }
}
