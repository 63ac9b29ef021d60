/*
 * Supplies pages of promotions to a shared refresh-list presenter base by asking
 * PromotionCommonModel for the promotion list.
 */
package com.baijiayun.erds.module_public.mvp.presenter;

import com.baijiayun.erds.module_public.bean.PromotionBean;
import com.baijiayun.erds.module_public.mvp.contract.PromotionCommonContract;
import com.baijiayun.erds.module_public.mvp.model.PromotionCommonModel;
import com.nj.baijiayun.module_common.template.multirefresh.RefreshList;

import io.reactivex.Observable;

public class PromotionCommonPresenter extends PromotionCommonContract.APromotionCommonPresenter {

    public PromotionCommonPresenter(PromotionCommonContract.IPromotionCommonView view) {
        super(view);
        mModel = new PromotionCommonModel();
    }

    @Override
    public Observable<RefreshList<PromotionBean>> getListObservable(int curpage, int pageSize) {
        // The model receives pageSize first, then curpage, then a fixed 10. The cast through the
        // raw Observable type is unchecked, so the element type is not verified at runtime.
        return (Observable<RefreshList<PromotionBean>>) (Observable) ((PromotionCommonContract.IPromotionCommonModel)mModel).getPromotionList(pageSize, curpage,10);
    }
}
