/*
 * Cancels the StringListBottomDialog on click; cancel, unlike dismiss, fires the dialog's cancel
 * listener, so the cancel callback also runs.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
    final StringListBottomDialog dialog;

    CancelClickListener(StringListBottomDialog stringListBottomDialog) {
        this.dialog = stringListBottomDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
