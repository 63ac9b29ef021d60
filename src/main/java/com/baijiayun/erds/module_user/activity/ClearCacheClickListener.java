/*
 * Asks for confirmation before clearing the image cache: a click builds a single message dialog
 * with tip, cancel and confirm labels, then hands itself and the dialog to
 * ClearCacheConfirmListener.
 */
package com.baijiayun.erds.module_user.activity;

import android.view.View;

import com.baijiayun.erds.module_user.R;
import com.nj.baijiayun.module_common.widget.DialogFactory;
import com.nj.baijiayun.module_common.widget.dialog.MessageDialog;

class ClearCacheClickListener implements View.OnClickListener {
    ClearCacheClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    final SettingsActivity activity;

    @Override
    public void onClick(View view) {
        MessageDialog dialog = DialogFactory.createSingleDialog(activity);
        dialog.setTitleRes(R.string.common_tip);
        dialog.setContent("确定清除本地缓存?");
        dialog.setNegativeTextRes(R.string.common_cancel);
        dialog.setPositiveTextRes(R.string.common_confirm);
        // Only the positive callback is set; the confirm listener reaches the settings activity
        // through this listener's activity field.
        dialog.setPositiveCallback(new ClearCacheConfirmListener(this, dialog));
        dialog.show();
    }
}
