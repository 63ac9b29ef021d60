/*
 * Expands the header description when see-all is tapped: it raises the line cap to 100 and hides
 * the link.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.view.View;

class SeeAllClickListener implements View.OnClickListener {
    private final HeaderRecyclerAdapter.HeaderViewHolder viewHolder;

    SeeAllClickListener(HeaderRecyclerAdapter.HeaderViewHolder viewHolder) {
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        viewHolder.descTv.setMaxLines(100);
        viewHolder.seeAllTv.setVisibility(View.GONE);
    }
}
