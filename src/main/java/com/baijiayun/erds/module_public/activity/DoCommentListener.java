/*
 * Passes a comment-row action, given as a position and a doWhat code, to the news presenter, and
 * sends logged-out users to login instead.
 */
package com.baijiayun.erds.module_public.activity;

import com.baijiayun.erds.module_public.adapter.NewsCommentAdapter;
import com.nj.baijiayun.module_common.app.UserSession;

class DoCommentListener implements NewsCommentAdapter.OnDoCommentListener {

    final NewsDetailActivity activity;
    DoCommentListener(NewsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDoComment(int position, int doWhat) {
        // A null current user means nobody is logged in, and in that case the action is dropped
        // rather than kept for later.
        if (UserSession.getInstance().getCurrentUser() == null) {
            activity.jumpToLogin();
            return;
        }
        activity.mPresenter.doComment(position, doWhat);
    }
}
