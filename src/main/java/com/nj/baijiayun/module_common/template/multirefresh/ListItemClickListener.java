/*
 * Passes a tapped row's position and item from the adapter to the fragment's onPageItemClick, with
 * the item's type unchecked against T.
 */
package com.nj.baijiayun.module_common.template.multirefresh;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class ListItemClickListener implements CommonRecyclerAdapter.OnItemClickListener {
    final MultiRefreshFragment fragment;
    ListItemClickListener(MultiRefreshFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void onItemClick(int position, View view, Object data) {
        fragment.onPageItemClick(position, data);
    }
}
