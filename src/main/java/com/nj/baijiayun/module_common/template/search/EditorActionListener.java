/*
 * Handles the keyboard's search key: blank input shows a prompt toast, otherwise the keyboard is
 * hidden and handleSearch switches to results and loads page 1.
 */
package com.nj.baijiayun.module_common.template.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class EditorActionListener implements TextView.OnEditorActionListener {
    private final SearchActivity activity;

    EditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            String searchValue = activity.mSearchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(searchValue)) {
                activity.showToastMsg("请输入要搜索的关键字");
            } else {
                activity.hintKeyBoard();
                ((SearchPresenter) activity.mPresenter).handleSearch(searchValue);
            }
            // Only the search action is consumed; any other action returns false and gets the
            // default handling.
            return true;
        }
        return false;
    }
}
