/*
 * Passes a cancel of the StringListBottomDialog to the dialog's cancelCallback, read at cancel
 * time. The cancel may come from its cancel button, the back key or an outside touch; with no
 * callback set, nothing happens.
 */
package com.nj.baijiayun.module_common.widget.dialog;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnCancelListener {
    final StringListBottomDialog dialog;

    DialogCancelListener(StringListBottomDialog stringListBottomDialog) {
        this.dialog = stringListBottomDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        if (this.dialog.cancelCallback != null) {
            this.dialog.cancelCallback.onCancel();
        }
    }
}
