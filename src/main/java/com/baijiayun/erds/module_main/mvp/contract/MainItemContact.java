/*
 * Declares the home page contract. The model fetches one IndexBean holding every section, the
 * presenter starts that request, and the view gets the sections or a MultiStateView state.
 */
package com.baijiayun.erds.module_main.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.basic.mvp.MultiStateView;
import com.baijiayun.erds.module_main.bean.IndexBean;
import com.nj.baijiayun.module_common.bean.BaseResult;

import io.reactivex.Observable;

/**
 * Home page: one request for all index sections.
 */
public interface MainItemContact {
    interface IMainItemView extends MultiStateView {
        /**
         * HomePageObserver calls this only with non-null data. When data is null it shows the
         * empty page instead.
         */
        void SuccessIndexData(IndexBean indexBean);
    }

    interface IMainItemModel extends BaseModel {
        Observable<BaseResult<IndexBean>> getHomePageData();
    }

    abstract class IMainItemPresenter extends BasePresenter<IMainItemView, IMainItemModel> {
        public abstract void getHomePageData();
    }
}
