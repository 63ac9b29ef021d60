/*
 * Retry button handler that calls the fragment's initData again on every click.
 */
package com.baijiayun.erds.module_community.fragment;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final MyCommunityFragment fragment;

    RetryClickListener(MyCommunityFragment aMyCommunityFragment) {
        fragment = aMyCommunityFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.initData();
    }
}
