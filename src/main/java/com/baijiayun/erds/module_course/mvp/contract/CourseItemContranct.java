/*
 * Declares the MVP roles for loading a course's item list. The presenter's getItemData mirrors the
 * model's (courseId, type) signature, the model's BaseResult wraps a CourseItemList, and the view
 * gets a list of CourseItemListBean.
 */
package com.baijiayun.erds.module_course.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_course.bean.CourseItemList;
import com.baijiayun.erds.module_course.bean.CourseItemListBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

import java.util.List;

public interface CourseItemContranct {

    interface CourseItemModel extends BaseModel {
        Observable<BaseResult<CourseItemList>> getItemData(String courseId,int type);
    }

    interface CourseItemView extends MultiStateView {
        void SuccessData(List<CourseItemListBean> itemListBeans);

        /**
         * A separate flag call, independent of SuccessData and its list.
         */
        void isLoadData(boolean isLoadData);
    }

    abstract class CourseItemPresenter extends BasePresenter<CourseItemView, CourseItemModel> {
        public abstract void getItemData(String courseId,int type);
    }
}
