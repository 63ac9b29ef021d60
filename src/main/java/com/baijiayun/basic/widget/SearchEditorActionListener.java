/*
 * Reports the search field's current text when an editor action fires. If listener is set and the
 * action is IME search, it calls listener.onClicked with code 6. In every other case it calls
 * clickSearchSubmit on onTitleBarClickListener. Returning false leaves the event unconsumed.
 */
package com.baijiayun.basic.widget;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final TopBarView topBar;

    SearchEditorActionListener(TopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        topBar.checkOnTitleBarClickListener();
        if (topBar. listener != null && actionId == EditorInfo.IME_ACTION_SEARCH) {
            topBar. listener.onClicked(v, 6, getSearchQueryText());
        } else {
            // The check runs again right before onTitleBarClickListener is dereferenced.
            topBar.checkOnTitleBarClickListener();
            topBar.onTitleBarClickListener.clickSearchSubmit(getSearchQueryText());
        }
        return false;
    }
    private String getSearchQueryText() {
        return topBar.etSearchHint.getText().toString();
    }

}
