/*
 * Forwards an adapter item tap to the fragment's onPageItemClick; the item arrives as Object and
 * goes through the raw type unchecked against T.
 */
package com.nj.baijiayun.module_common.template.multirecycler;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class RecyclerItemClickListener implements CommonRecyclerAdapter.OnItemClickListener {

    final MultiRecyclerFragment fragment;

    RecyclerItemClickListener(MultiRecyclerFragment multiRecyclerFragment) {
        this.fragment = multiRecyclerFragment;
    }

    @Override
    public void onItemClick(int position, View view, Object data) {
        fragment.onPageItemClick(position, data);
    }
}
