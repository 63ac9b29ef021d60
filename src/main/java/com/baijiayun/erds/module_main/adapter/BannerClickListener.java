/*
 * Forwards a banner click to MainAdapter's banner listener along with the matching BannerBean from
 * the index data, and does nothing when no listener is set.
 */
package com.baijiayun.erds.module_main.adapter;

import com.nj.baijiayun.module_common.bean.BannerBean;
import com.youth.banner.listener.OnBannerClickListener;

class BannerClickListener implements OnBannerClickListener {
    final MainAdapter adapter;

    BannerClickListener(MainAdapter mainAdapter) {
        adapter = mainAdapter;
    }

    @Override
    public void OnBannerClick(int p) {
        if (adapter.mOnBannerClickListener != null) {
            // Click position p selects list element p - 1, so position 1 yields the first banner.
            BannerBean data = (BannerBean) adapter.mIndexBean.getBannerList().get(p - 1);
            adapter.mOnBannerClickListener.onBannerClick(data);
        }
    }
}
