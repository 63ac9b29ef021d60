/*
 * Retry button handler that reloads the list by calling the fragment's initData, which reuses its
 * current mType.
 */
package com.nj.baijiayun.module_common.template.multirecycler;

import android.view.View;

class RetryClickListener implements  View.OnClickListener {
    final MultiRecyclerFragment fragment;
    RetryClickListener(MultiRecyclerFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.initData();
    }
}
