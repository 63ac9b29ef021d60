/*
 * Requests a shop's course list for one item type. itemType goes both into the model request and
 * into CourseItemCallback, along with this presenter.
 */
package com.baijiayun.erds.module_course.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_course.mvp.contract.CourseItemContranct;
import com.baijiayun.erds.module_course.mvp.model.CourseItemModel;

public class CourseItemPresenter extends CourseItemContranct.CourseItemPresenter {
    public CourseItemPresenter(CourseItemContranct.CourseItemView view) {
        this.mView = view;
        this.mModel = new CourseItemModel();
    }

    @Override
    public void getItemData(String shopId, int itemType) {
        HttpManager.getInstance().commonRequest((mModel)
                .getItemData(shopId, itemType), new CourseItemCallback(this, itemType));
    }

}
