/*
 * Contract for one paged promotion tab on the list template. The view is a NoMoreListView of
 * PromotionBean, and the model fetches ListResult pages by type, page and page size.
 */
package com.baijiayun.erds.module_public.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.erds.module_public.bean.PromotionBean;
import com.nj.baijiayun.module_common.bean.ListResult;
import com.nj.baijiayun.module_common.template.multirefresh.ListPresenter;
import com.nj.baijiayun.module_common.template.multirefresh.NoMoreListView;

import io.reactivex.Observable;

public interface PromotionCommonContract {

    interface IPromotionCommonView extends NoMoreListView<PromotionBean> {
    }

    /**
     * The presenter casts mModel to IPromotionCommonModel.
     */
    abstract class APromotionCommonPresenter extends ListPresenter<PromotionBean, ListResult<PromotionBean>, IPromotionCommonView, BaseModel> {
        public APromotionCommonPresenter(IPromotionCommonView view) {
            super(view);
        }
    }

    interface IPromotionCommonModel extends BaseModel {
        /**
         * type is the tab type that the fragment keeps in mType, and pageSize sets how many items
         * one page holds.
         */
        Observable<ListResult<PromotionBean>> getPromotionList(int type, int page, int pageSize);
    }
}
