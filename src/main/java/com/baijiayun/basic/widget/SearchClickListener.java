/*
 * Click handler that makes the cursor visible in the top bar's search field.
 */
package com.baijiayun.basic.widget;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final TopBarView topBar;

    SearchClickListener(TopBarView topBar) {
        this.topBar = topBar;
    }

    @Override
    public void onClick(View v) {
        topBar.etSearchHint.setCursorVisible(true);
    }
}
