/*
 * Closes the owning CommentDialog when the cancel icon is tapped; the dialog's dismiss does
 * nothing if it is not showing.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

class CommentCancelListener implements View.OnClickListener {
    final CommentDialog dialog;

    CommentCancelListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
