/*
 * Runs once, just before the header description is drawn, when its line count is known. It hides
 * the see-all link if the text fits in fewer than MAX_LINES lines, then unregisters itself so
 * later frames skip the check.
 */
package com.baijiayun.erds.module_teacher.adapter;

import android.view.View;
import android.view.ViewTreeObserver;

class HeaderPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    private final HeaderRecyclerAdapter.HeaderViewHolder holder;

    HeaderPreDrawListener(HeaderRecyclerAdapter.HeaderViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onPreDraw() {
        // Hide "see all" when the description fits without truncation
        if (holder.descTv.getLineCount() < HeaderRecyclerAdapter.MAX_LINES) {
            holder.seeAllTv.setVisibility(View.GONE);
        }
        holder.descTv.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels this drawing pass, so the next pass draws with the link already
        // hidden.
        return false;
    }
}
