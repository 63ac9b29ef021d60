/*
 * Submits feedback text: the content is trimmed and checked, then sent to the presenter together
 * with the current user's uid.
 */
package com.baijiayun.erds.module_user.activity;

import android.text.TextUtils;
import android.view.View;

import com.baijiayun.erds.module_user.mvp.presenter.FeedBackPresenter;
import com.nj.baijiayun.module_common.app.UserSession;

import java.util.HashMap;
import java.util.Map;

class FeedBackSubmitListener implements View.OnClickListener {

    FeedBackSubmitListener(FeedBackactivity activity) {
        this.activity = activity;
    }

    final FeedBackactivity activity;

    @Override
    public void onClick(View view) {
        String des = activity.content.getText().toString().trim();
        // Whitespace-only input such as "   " trims to empty, so it only shows a toast and no
        // request is made.
        if (TextUtils.isEmpty(des)) {
            activity.showShortToast("不能为空");
        } else {
            // The request parameters passed to setOpinion use the keys user_id and feedback_info.
            Map<String, String> params = new HashMap<>();
            params.put("user_id", UserSession.getInstance().getCurrentUser().getUid());
            params.put("feedback_info", des);

            ((FeedBackPresenter) (activity.mPresenter)).setOpinion(params);
        }
    }
}
