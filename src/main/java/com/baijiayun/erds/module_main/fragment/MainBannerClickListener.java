/*
 * Passes a tapped home banner to BannerLinkHandler, together with the home fragment's mActivity.
 */
package com.baijiayun.erds.module_main.fragment;

import com.baijiayun.erds.module_main.adapter.MainAdapter;
import com.nj.baijiayun.module_common.bean.BannerBean;
import com.nj.baijiayun.module_common.app.BannerLinkHandler;

class MainBannerClickListener implements MainAdapter.BannerClickListener {
    final MainFragment fragment;

    MainBannerClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onBannerClick(BannerBean model) {
        BannerLinkHandler.openBannerLink(model, fragment.mActivity);
    }
}
