/*
 * Turns a click on a detonation list item into a course click on MainAdapter's course listener,
 * and is skipped when no listener is set.
 */
package com.baijiayun.erds.module_main.adapter;

import android.view.View;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_main.bean.IndexDetonationData;

class DetonationClickListener implements CommonRecyclerAdapter.OnItemClickListener<IndexDetonationData> {
    final MainAdapter adapter;

    DetonationClickListener(MainAdapter mainAdapter) {
        adapter = mainAdapter;
    }

    @Override
    public void onItemClick(int position, View view, IndexDetonationData detonationData) {
        if (adapter.mOnCourseClickListener != null) {
            // Passes 1 as the first argument for every item in this list, together with the
            // clicked item's id.
            adapter.mOnCourseClickListener.onCourseClick(1, detonationData.getId());
        }
    }
}
