/*
 * Applies one shared look and paging behaviour to pull-to-refresh views. setupRefresh configures a
 * SmartRefreshLayout, and the finishRefreshAndLoad overloads end a round on either view type.
 */
package com.nj.baijiayun.module_common.app;

import android.content.Context;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.constant.SpinnerStyle;
import com.nj.baijiayun.refresh.footer.BallPulseFooter;
import com.nj.baijiayun.refresh.header.WaterDropHeader;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

public class RefreshStyler {

    private static RefreshStyler instance;

    public static RefreshStyler getInstance() {
        if (instance == null) {
            instance = new RefreshStyler();
        }
        return instance;
    }

    public void setupRefresh(Context context, SmartRefreshLayout refreshLayout) {
        WaterDropHeader header = new WaterDropHeader(context);
        refreshLayout.setRefreshHeader(header);
        refreshLayout.setRefreshFooter(new BallPulseFooter(context).setSpinnerStyle(SpinnerStyle.Scale));
        // Load-more fires by itself at the bottom of the list, and also when the list does not
        // fill the screen, so a short first page can still page on.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true);
        refreshLayout.setPrimaryColorsId(R.color.main_bg, android.R.color.white);
    }

    public void finishRefreshAndLoad(boolean loadMore, SmartRefreshLayout refreshLayout) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Called after each page arrives; passing false turns load-more off, for instance once the
        // last page has been reached.
        refreshLayout.setEnableLoadMore(loadMore);
    }

    public void finishRefreshAndLoad(boolean loadMore, NxRefreshView refreshView) {
        refreshView.finishRefresh();
        refreshView.finishLoadMore();
        refreshView.setEnableLoadMore(loadMore);
    }

}
