/*
 * Handles title bar clicks on the message notification screen. It finishes the activity for action
 * 2 and ignores every other action.
 */
package com.baijiayun.erds.module_public.activity;

import android.view.View;

class MessageNotifyTitleBarListener implements com.baijiayun.basic.widget.TopBarView.OnTitleBarListener{
    final MessageNotifyActivity activity;

    MessageNotifyTitleBarListener(MessageNotifyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(View v, int action, String tag) {
        if (action == 2) {
            activity.finish();
        }
    }
}
