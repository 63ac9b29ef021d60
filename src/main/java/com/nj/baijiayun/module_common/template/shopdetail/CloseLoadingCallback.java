package com.nj.baijiayun.module_common.template.shopdetail;

/**
 * Holds a strong reference to the activity. Both callbacks close the loading view directly, not
 * through runOnUiThread.
 */
class CloseLoadingCallback extends c.a.a.a.d.a.b_2 {
    final DetailActivity activity;

    CloseLoadingCallback(DetailActivity detailActivity) {
        super();
        this.activity = detailActivity;
    }

    @Override
    public void b(c.a.a.a.d.a_2 postcard) {
        super.b(postcard);
        activity.closeLoadV();

    }

    @Override
    public void d(c.a.a.a.d.a_2 postcard) {
        activity.closeLoadV();
    }
}
