/*
 * Handles the positive button. A set positiveCallback runs and the dialog stays open, so the
 * callback must dismiss it itself; with no callback the dialog just dismisses.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class PositiveClickListener implements View.OnClickListener {
    final MessageDialog dialog;

    PositiveClickListener(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        if (dialog.positiveCallback != null) {
            dialog.positiveCallback.onPositive();
        } else {
            dialog.dismiss();
        }
    }
}
