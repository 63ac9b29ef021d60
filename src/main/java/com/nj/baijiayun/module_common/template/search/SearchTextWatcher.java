/*
 * Keeps the button in step with the input after each change: blank text makes it a cancel button,
 * any other text a search button.
 */
package com.nj.baijiayun.module_common.template.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.nj.baijiayun.module_common.R;

class SearchTextWatcher implements TextWatcher {
    private final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so text of only spaces counts as blank; SearchClickListener reads this flag to
        // choose between closing and searching.
        activity.showCancel = s.toString()
                .trim().length() == 0;

        activity.mSearchTxt.setText(activity.getString(activity.showCancel ? R.string.common_cancel : R.string.common_search));
    }
}
