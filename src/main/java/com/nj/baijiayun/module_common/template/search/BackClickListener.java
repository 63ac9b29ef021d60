/*
 * Routes the back arrow through the activity's onBackPressed, so the presenter decides between
 * returning to history and closing the page.
 */
package com.nj.baijiayun.module_common.template.search;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    private final SearchActivity activity;

    BackClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
