/*
 * Builds a comment popup with a star rating and a text field from an inflated layout, and hands
 * the result to a caller-set OnCommentSubmitListener. Small listener classes keep a reference to
 * this dialog. The rating bar listener writes the rating field, the cancel icon closes the popup,
 * and the post button reads commentEdit and rating and calls the listener. show resets the text
 * and sets five stars before displaying.
 */
package com.nj.baijiayun.module_common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.widget.MyRatingBar;
import com.nj.baijiayun.module_common.R;

public class CommentDialog {
    /**
     * Last rating reported by the rating bar, cut to an int. It stays 0 until the bar reports a
     * change.
     */
    int rating;
    OnCommentSubmitListener listener;

    private final MyRatingBar ratingBar;
    private final Dialog dialog ;

    final EditText commentEdit;

    public CommentDialog(Context context) {
        View view = View.inflate(context, R.layout.common_comment_layout, null);
        ratingBar = view.findViewById(R.id.mRatingBar);
        commentEdit = view.findViewById(R.id.comment_context_ed);
        TextView postCommentTv = view.findViewById(R.id.post_comment_tv);
        ImageView cancelImg = view.findViewById(R.id.cancel_img);

        ratingBar.setOnRatingChangeListener(new CommentRatingListener(this));

        dialog = DialogFactory.createCommonDialog(context).setCustomView(view);

        cancelImg.setOnClickListener(new CommentCancelListener(this));

        postCommentTv.setOnClickListener(new CommentSubmitListener(this));
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void show() {
        // Input is reset only when the popup is not already open, so a repeated show call does not
        // wipe text being typed.
        if (dialog != null && !dialog.isShowing()) {
            commentEdit.setText("");
            ratingBar.setStar(5);
            dialog.show();
        }
    }

    public CommentDialog setOnCommentListener(OnCommentSubmitListener onCommentListener) {
        this.listener = onCommentListener;
        return this;
    }

    public void dismiss() {
        // The check makes dismiss safe to call more than once, as the cancel listener may do.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnCommentSubmitListener {
        void onCommentSubmit(String comment, int rating);
    }
}
