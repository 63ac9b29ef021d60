/*
 * Handles the post button by reading the typed text and the stored rating from the dialog and
 * passing them to its submit listener. The popup is left open.
 */
package com.nj.baijiayun.module_common.widget;

import android.view.View;

class CommentSubmitListener implements View.OnClickListener {
    final CommentDialog dialog;

    CommentSubmitListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public void onClick(View view) {
        String trim = this.dialog.commentEdit.getText().toString();
        CommentDialog.OnCommentSubmitListener listener = this.dialog.listener;
        // With no listener set, the tap does nothing. The text may be empty, since it is not
        // checked before submitting.
        if(listener!=null){
            listener.onCommentSubmit(trim,this.dialog.rating);
        }
    }
}
