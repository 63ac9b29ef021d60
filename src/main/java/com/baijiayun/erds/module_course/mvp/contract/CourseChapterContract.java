/*
 * Declares the MVP roles for a course chapter screen. The model returns RxJava observables for
 * chapter info and for a token. The presenter starts those calls, and the view receives either the
 * loaded chapter data or the token together with the item it was requested for.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseChapterInfo;
import com.baijiayun.erds.module_course.bean.CourseChapterItemInfo;
import com.baijiayun.erds.module_course.helper.ICourseInfo;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public interface CourseChapterContract {
    interface ICourseChapterModule extends BaseModel {
        Observable<BaseResult<CourseChapterInfo>> getChapterInfo(String id);

        Observable<BaseResult<BjyTokenBean>> getBjyToken(String channel, String liveId);
    }

    interface ICourseChapterView extends BaseView {
        void dataSuccess(CourseChapterInfo data, boolean isLoadMore);

        /**
         * The isDownLoad flag and item travel from the presenter's getBjyToken back to the view,
         * so one token reply can be tied to its request. The view also gets an ICourseInfo, which
         * is what DownloadPermissionCall needs alongside the token.
         */
        void SuccessBjyToken(BjyTokenData bjyTokenDate,boolean isDownLoad,
                             CourseChapterItemInfo item,ICourseInfo courseInfo);
    }

    abstract class AbstractCourseChapterPresenter extends BasePresenter<ICourseChapterView, ICourseChapterModule> {
        public abstract void getChapterInfo(String courseId, boolean isLoading);

        public abstract void getBjyToken(String channel, boolean isDownLoad, CourseChapterItemInfo item);
    }
}
