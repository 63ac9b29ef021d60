/*
 * Retry handler that reloads the current category through the fragment's initData, so the
 * presenter again requests page 1.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import android.view.View;

class RefreshRetryClickListener implements  View.OnClickListener {
    final MultiRefreshFragment fragment;
    RefreshRetryClickListener(MultiRefreshFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.initData();
    }
}
