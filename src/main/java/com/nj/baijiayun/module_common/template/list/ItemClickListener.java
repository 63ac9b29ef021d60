/*
 * Adapter item-click callback that passes the clicked position and item object on to the owning
 * fragment's onPageItemClick, dropping the holder and the view arguments.
 */
package com.nj.baijiayun.module_common.template.list;

import android.view.View;

import com.baijiayun.basic.adapter.recycleview2.BaseRecyclerAdapter;
import com.baijiayun.basic.adapter.recycleview2.BaseViewHolder;

class ItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    final AbstractListAdapterFragment fragment;

    ItemClickListener(AbstractListAdapterFragment fragment) {
        this.fragment = fragment;
    }

    public void onItemClick(BaseViewHolder holder, int position, View v, Object itemObj) {
        this.fragment.onPageItemClick(position, itemObj);
    }
}
