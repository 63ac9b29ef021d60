/*
 * Forwards a tap on a MainNewsView to its news listener with the news id, and only when both the
 * listener and the bean are set.
 */
package com.baijiayun.erds.module_main.view;

import android.view.View;

class MainNewsClickListener implements View.OnClickListener {
    final MainNewsView newsView;

    MainNewsClickListener(MainNewsView mainNewsView) {
        this.newsView = mainNewsView;
    }

    @Override
    public void onClick(View v) {
        if (newsView.listener != null && newsView.mNewInfo != null) {
            newsView.listener.onNewsClick(newsView.mNewInfo.getId());
        }
    }
}
