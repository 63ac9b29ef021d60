package com.baijiayun.erds.module_public.activity;

import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.nj.baijiayun.module_common.app.UserSession;

/**
 * Posts the trimmed comment through the news presenter. Logged-out users go to login, and blank
 * text is rejected with a toast.
 */
class SubmitCommentClickListener implements View.OnClickListener {

    final NewsDetailActivity activity;
    SubmitCommentClickListener(NewsDetailActivity activity) {
        this.activity=activity;
    }

    @Override
    public void onClick(View v) {
        if (UserSession.getInstance().getCurrentUser() == null) {
            activity.jumpToLogin();
        } else {
            String comment = activity.mCommentEdit.getText().toString().trim();
            // The text is trimmed first, so input made only of spaces counts as empty. The input
            // field is not cleared here.
            if (StringUtils.isEmpty(comment)) {
                activity.showShortToast("消息不能为空");
                return;
            }
            activity.mPresenter.submitComment(comment);
        }
    }
}
