/*
 * When the input regains focus while the button is hidden after searchFinish, asks the presenter,
 * which shows the button again only in results mode.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;

class SearchFocusChangeListener implements View.OnFocusChangeListener {
    private final SearchActivity activity;

    SearchFocusChangeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.mSearchTxt.getVisibility() == View.GONE) {
            ((SearchPresenter) activity.mPresenter).handleSearchEtClick();
        }
    }
}
