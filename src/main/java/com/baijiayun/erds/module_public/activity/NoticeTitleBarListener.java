/*
 * Treats every title bar click as a back press on the notice page, whatever its action code or
 * extra.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;

class NoticeTitleBarListener implements TopBarView.OnTitleBarListener {

    final NoticeActivity activity;
    NoticeTitleBarListener(NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        activity.onBackPressed();
    }
}
