/*
 * Tapping a history chip fills the input with that keyword, moves the cursor to its end and runs
 * handleSearch, which shows results and moves the keyword to the front of history.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

class TagClickListener implements TagFlowLayout.OnTagClickListener {
    private final SearchActivity activity;

    TagClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTagClick(View view, int position, FlowLayout parent) {
        // position indexes mHistory directly, the same list HistoryTagAdapter draws the chips
        // from.
        String value = (String) activity.mHistory.get(position);
        activity.mSearchEdit.setText(value);
        activity.mSearchEdit.setSelection(value.length());
        ((SearchPresenter) activity.mPresenter).handleSearch(value);

        return true;

    }
}
