/*
 * Handles title bar actions on the name edit screen. Action 2 closes the screen without saving.
 * Action 3 trims the typed name and shows a hint toast if it is empty; otherwise it passes the
 * name, the type and the original bean to the presenter's updateUserInfo.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.basic.utils.StringUtils;
import com.baijiayun.basic.widget.TopBarView;
import com.baijiayun.erds.module_user.R;

/**
 * 标题栏点击事件
 */

class UserNameTopBarListener implements TopBarView.OnTitleBarListener {
    final UserNameEditActivity activity;

    UserNameTopBarListener(UserNameEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String extra) {
        if (action == 2) {
            activity.finish();
        }
        if (action == 3) {
            String name = activity.mChangeNameEdit.getText().toString().trim();
            if (StringUtils.isEmpty(name)) {
                activity.showToastMsg(activity.getString(R.string.user_info_tip));//提示语
            } else {
                activity.mPresenter.updateUserInfo(name, activity.type, activity.userBean);
            }
        }
    }

}
