package com.nj.baijiayun.module_common.app;

import android.content.Context;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.refresh.SmartRefreshLayout;
import com.nj.baijiayun.refresh.footer.BallPulseFooter;
import com.nj.baijiayun.refresh.header.WaterDropHeader;
import com.nj.baijiayun.refresh.smartrv.NxRefreshView;

public class RefreshStyler {

    private static RefreshStyler instance;

    /**
     * Created on first call without a lock, so a single instance holds only under single-thread
     * use.
     */
    public static RefreshStyler getInstance() {
        if (instance == null) {
            instance = new RefreshStyler();
        }
        return instance;
    }

    /**
     * Sets the water-drop header, the ball-pulse footer in Scale style, and the main_bg and white
     * colours.
     */
    public void setupRefresh(Context context, SmartRefreshLayout refreshLayout) {
        WaterDropHeader header = new WaterDropHeader(context);
        refreshLayout.a(header);
        refreshLayout.a(new BallPulseFooter(context).a(com.nj.baijiayun.refresh.b.c_2.Scale));
        refreshLayout.c(true);
        refreshLayout.d(true);
        refreshLayout.b(R.color.main_bg, android.R.color.white);
    }

    /**
     * Both overloads run the same three steps, so SmartRefreshLayout and NxRefreshView screens end
     * a refresh in the same way.
     */
    public void finishRefreshAndLoad(boolean loadMore, SmartRefreshLayout refreshLayout) {
        refreshLayout.c();
        refreshLayout.b();
        refreshLayout.e(loadMore);
    }

    public void finishRefreshAndLoad(boolean loadMore, NxRefreshView refreshView) {
        refreshView.a();
        refreshView.b();
        refreshView.a(loadMore);
    }

}
