/*
 * Routes title bar clicks on the news page and ignores any action code other than 2 and 4. Sharing
 * needs a logged-in user before the presenter fetches the share info.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.widget.TopBarView;
import com.nj.baijiayun.module_common.app.UserSession;

class NewsDetailTitleBarListener implements TopBarView.OnTitleBarListener {

    final NewsDetailActivity activity;
    NewsDetailTitleBarListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        // action 2 closes the page, action 4 requests share info
        if (action == 2) {
            activity.finish();
        } else if (action == 4) {
            if (UserSession.getInstance().getCurrentUser() == null) {
                // A logged-out user is sent to login, and the share request is not repeated
                // afterwards.
                activity.jumpToLogin();
            } else {
                activity.mPresenter.getShareInfo();
            }
        }
    }
}
