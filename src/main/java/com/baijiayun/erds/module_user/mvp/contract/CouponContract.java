/*
 * Connects the coupon list screen to UserModel, which sends type as the status parameter along
 * with a page and a fixed limit. Neither presenter overload takes a page, so the page passed to
 * the model has to be tracked inside the presenter implementation.
 */
package com.baijiayun.erds.module_user.mvp.contract;

import com.baijiayun.basic.mvp.BaseModel;
import com.baijiayun.basic.mvp.BasePresenter;
import com.baijiayun.erds.module_user.bean.CouponBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.template.multirecycler.ListDataView;

import io.reactivex.Observable;

/**
 * One coupon tab: type -1 is all coupons, 0 unused, 1 used, 2 expired.
 */
public interface CouponContract {
    interface ICouponView extends ListDataView<CouponBean> {
    }

    interface ICouponModel extends BaseModel {
        Observable<ListItemResult<CouponBean>> getCouponList(int type, int page);
    }

    abstract class ICouponPresenter extends BasePresenter<ICouponView, ICouponModel> {
        public abstract void getCouponList(int type);

        public abstract void getCouponList(boolean isRefresh, boolean showLoading);
    }
}
