package com.baijiayun.erds.module_public.activity;

import android.view.View;

/**
 * Forwards a tap on its view to the news activity's showDetailView.
 */
class ShowDetailClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;
    ShowDetailClickListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDetailView();
    }
}
