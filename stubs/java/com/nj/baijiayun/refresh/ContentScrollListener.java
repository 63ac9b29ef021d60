/*
 * Stand-in for the refresh library com.nj.baijiayun.refresh (not served): tells the layout that its
 * content scrolled, for auto load-more.
 */
package com.nj.baijiayun.refresh;

import android.view.View;

class ContentScrollListener implements View.OnScrollChangeListener {
    private final SmartRefreshLayout layout;

    ContentScrollListener(SmartRefreshLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        layout.onContentScrolled();
    }
}
