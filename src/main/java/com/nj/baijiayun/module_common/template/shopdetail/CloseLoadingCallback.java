/*
 * ARouter navigation callback that closes the detail activity's loading view once the route
 * arrives or is interrupted. It holds the activity strongly and calls it directly, and the
 * group-buy confirmOrder overload uses it.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;

class CloseLoadingCallback extends NavCallback {
    final DetailActivity activity;

    CloseLoadingCallback(DetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public void onInterrupt(Postcard postcard) {
        super.onInterrupt(postcard);
        activity.closeLoadV();

    }

    @Override
    public void onArrival(Postcard postcard) {
        activity.closeLoadV();
    }
}
