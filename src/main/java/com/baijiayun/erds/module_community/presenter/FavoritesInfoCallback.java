/*
 * Turns one page of starred-topic results into view updates and shares the page counter mPage with
 * MyCommunityPresenter. showLoading chooses between the full-screen loading and error views and a
 * quiet load that reports failures as a toast. resetPage marks a first page, which is the only
 * case that can show the empty state.
 */
package com.baijiayun.erds.module_community.presenter;

import com.baijiayun.erds.module_community.bean.TopicInfoBean;
import com.nj.baijiayun.module_common.bean.ListItemResult;
import com.nj.baijiayun.module_common.http.exception.ApiException;

import java.util.List;

/**
 * A page of my starred topics: an empty first page shows the empty state; a page with topics moves
 * the page on; a full page (10) allows loading more.
 */
class FavoritesInfoCallback extends CommunityCallback<ListItemResult<TopicInfoBean>> {
    static final int PAGE_SIZE = 10;
    final MyCommunityPresenter presenter;
    final boolean showLoading;
    final boolean resetPage;

    FavoritesInfoCallback(MyCommunityPresenter presenter, boolean showLoading, boolean resetPage) {
        super(presenter.mView);
        this.presenter = presenter;
        this.showLoading = showLoading;
        this.resetPage = resetPage;
    }

    @Override
    public void onSuccess(ListItemResult<TopicInfoBean> result) {
        List<TopicInfoBean> list = result.getList();
        // Only a reset load shows the empty state; an empty later page falls through, leaves mPage
        // as it was and ends loading with false.
        if (resetPage && (list == null || list.isEmpty())) {
            presenter.mView.showNoData();
            presenter.mView.loadFinish(false);
            return;
        }
        if (list != null && !list.isEmpty()) {
            presenter.mPage++;
        }
        presenter.mView.dataSuccess(list, resetPage);
        // A page of 10 or more rows keeps load-more on; 7 rows, or a null list, passes false.
        presenter.mView.loadFinish(list != null && list.size() >= PAGE_SIZE);
    }

    @Override
    public void onFail(ApiException e) {
        if (showLoading) {
            presenter.mView.showErrorData();
        } else {
            presenter.mView.loadFinish(true);
            presenter.mView.showToastMsg(e.getMessage());
        }
    }

    @Override
    public void onPreRequest() {
        if (showLoading) {
            presenter.mView.showLoadView();
        }
    }
}
