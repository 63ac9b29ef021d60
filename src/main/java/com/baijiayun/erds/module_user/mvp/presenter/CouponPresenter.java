/*
 * Requests coupon pages for the chosen tab type and hands each reply to CouponListObserver, which
 * updates the view and mPage.
 */
package com.baijiayun.erds.module_user.mvp.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_user.mvp.contract.CouponContract;
import com.baijiayun.erds.module_user.mvp.model.UserModel;

/**
 * Pages through the coupons of one tab, 10 a page.
 */
public class CouponPresenter extends CouponContract.ICouponPresenter {
    static final int PAGE_SIZE = 10;
    private int mType;
    /**
     * The last page shown, 0 before any load. CouponListObserver writes it when a page is applied.
     */
    int mPage = 0;

    public CouponPresenter(CouponContract.ICouponView view) {
        mView = view;
        mModel = new UserModel();
    }

    @Override
    public void getCouponList(int type) {
        // The type is kept so that later refresh and load-more calls ask for the same tab.
        mType = type;
        getCouponList(true, true);
    }

    @Override
    public void getCouponList(boolean isRefresh, boolean showLoading) {
        // A refresh always asks for page 1. After page 2 has been shown, a load-more asks for page
        // 3.
        int page = isRefresh ? 1 : mPage + 1;
        HttpManager.getInstance().commonRequest(mModel.getCouponList(mType, page),
                new CouponListObserver(this, isRefresh, showLoading, page));
    }
}
