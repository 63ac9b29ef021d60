/*
 * Shows the news page's background view and send text when the comment field gains focus. Losing
 * focus hides nothing here.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class NewsDetailFocusListener implements View.OnFocusChangeListener {

    final NewsDetailActivity activity;
    NewsDetailFocusListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean focus) {
        if (focus) {
            activity.mBgView.setVisibility(View.VISIBLE);
            activity.mSendTxt.setVisibility(View.VISIBLE);
        }
    }
}
