/*
 * Declares the MVP roles for fetching a token for a single outline entry. The presenter takes a
 * channel, a download flag and the ChildBean, while the model needs a channel and a live id. The
 * view gets the token back together with the same flag and ChildBean.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.BaseView;
import com.baijiayun.erds.module_course.bean.BjyTokenBean;
import com.baijiayun.erds.module_course.bean.BjyTokenData;
import com.baijiayun.erds.module_course.bean.CourseInfoBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

public interface CourseOutContranct {

    interface CourseOutTokenModel extends BaseModel {
        Observable<BaseResult<BjyTokenBean>> getBjyToken(String channel, String liveId);
    }

    interface CourseOutTokenView extends BaseView {
        /**
         * The flag and ChildBean come back with the token, so the view knows which entry and which
         * kind of request the token belongs to.
         */
        void SuccessBjyToken(BjyTokenData bjyTokenDate,boolean isDownLoad,
                             CourseInfoBean.ListBean.ChildBean childBean);
    }

    abstract class CourseOutTokenPresenter extends BasePresenter<CourseOutTokenView, CourseOutTokenModel> {

        public abstract void getBjyToken(String channel, boolean isDownLoad,CourseInfoBean.ListBean.ChildBean childBean);

    }
}
