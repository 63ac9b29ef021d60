/*
 * Forwards a click on a result item, with its data position and data object, to the subclass's
 * onListItemClick.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;

class ItemClickListener implements CommonRecyclerAdapter.OnItemClickListener {
    private final SearchActivity activity;

    ItemClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int dataPosition, View view, Object data) {
        activity.onListItemClick(dataPosition, data);

    }
}
