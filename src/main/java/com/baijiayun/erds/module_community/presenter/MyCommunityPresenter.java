/*
 * Loads the user's favorites and participated lists page by page. Each request asks for page mPage
 * + 1, and resetPage first sets mPage to 0 so that page 1 is fetched. Neither method advances
 * mPage, so the next page depends on the counter being moved between calls.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.basic.libwapper.http.HttpManager;
import com.baijiayun.erds.module_community.contract.MyCommunityContract;
import com.baijiayun.erds.module_community.model.MyCommunityModel;

public class MyCommunityPresenter extends MyCommunityContract.IMyCommunityPresenter {

    public MyCommunityPresenter(MyCommunityContract.IMyCommunityView mView) {
        this.mView = mView;
        mModel = new MyCommunityModel();
    }

    /**
     * One counter is shared by both lists, so requesting one list without a reset continues from
     * the other list's page.
     */
    protected int mPage = 0;

    @Override
    public void getFavoritesInfo() {
        // The no-argument forms show loading and restart from page 1.
        getFavoritesInfo(true, true);
    }

    @Override
    public void getFavoritesInfo(boolean showLoading, boolean resetPage) {
        if (resetPage) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(
                mModel.getFavoritesInfo(mPage + 1),
                new FavoritesInfoCallback(this, showLoading, resetPage)
        );
    }

    @Override
    public void getParticipateInfo() {
        getParticipateInfo(true, true);
    }

    @Override
    public void getParticipateInfo(boolean showLoading, boolean resetPage) {
        if (resetPage) {
            mPage = 0;
        }
        HttpManager.getInstance().commonRequest(
                mModel.getParticipateInfo(mPage + 1),
                new ParticipateInfoCallback(this, showLoading, resetPage)
        );
    }

}
