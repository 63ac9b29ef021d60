/*
 * Copies each rating change from the star bar into the dialog's rating field. The int cast drops
 * any fraction, so 3.5 becomes 3.
 */
package com.nj.baijiayun.module_common.widget;

import com.baijiayun.basic.widget.MyRatingBar;

class CommentRatingListener implements MyRatingBar.OnRatingChangeListener {
    final CommentDialog dialog;

    CommentRatingListener(CommentDialog commentDialog) {
        this.dialog = commentDialog;
    }

    @Override
    public void onRatingChange(float rating) {
        this.dialog.rating = (int) rating;
    }
}
