/*
 * Clears the saved search history: it empties the in-memory list, refreshes the tag cloud and
 * clears the preferences file named by getSPFileName.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;

import com.baijiayun.basic.utils.SharedPrefsUtil;

class ClearHistoryClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    ClearHistoryClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // HistoryTagAdapter.getView reads activity.mHistory by index, so the list is cleared in
        // place rather than replaced, keeping it the same list the adapter shows.
        activity.mHistory.clear();
        activity.mHistoryAdapter.notifyDataChanged();
        SharedPrefsUtil.clearName(activity, activity.getSPFileName());
    }
}
