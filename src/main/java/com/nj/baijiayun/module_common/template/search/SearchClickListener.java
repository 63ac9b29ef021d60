/*
 * Handles the button next to the input: while showCancel is set it closes the page, otherwise it
 * checks the trimmed text and passes it to handleSearchClick, which reloads results or switches
 * from history.
 */
package com.nj.baijiayun.module_common.template.search;

import android.text.TextUtils;
import android.view.View;

class SearchClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    SearchClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // with an empty input the button acts as "cancel" and closes the page
        if (activity.showCancel) {
            activity.finish();
        } else {
            String searchValue = activity.mSearchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(searchValue)) {
                activity.showToastMsg("请输入要搜索的关键字");
            } else {
                // Keyboard is hidden before the request starts.
                activity.hintKeyBoard();
                ((SearchPresenter) activity.mPresenter).handleSearchClick(searchValue);
            }
        }
    }
}
