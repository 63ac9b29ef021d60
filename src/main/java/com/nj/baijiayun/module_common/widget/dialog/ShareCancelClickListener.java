/*
 * Cancels the ShareDialog on click, the same outcome as a back press or an outside touch.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class ShareCancelClickListener implements View.OnClickListener {
    final ShareDialog dialog;

    ShareCancelClickListener(ShareDialog shareDialog) {
        this.dialog = shareDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
