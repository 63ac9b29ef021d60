package com.baijiayun.erds.module_public.adapter;

import android.view.View;

import com.baijiayun.erds.module_public.bean.NewsCommentBean;

/**
 * The like count of a comment row: asks to like (1) an unliked comment, or to take the like back
 * (0).
 */
class CommentLikeClickListener implements View.OnClickListener {
    private final NewsCommentAdapter adapter;
    private final NewsCommentAdapter.ViewHolder holder;

    CommentLikeClickListener(NewsCommentAdapter adapter, NewsCommentAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        int position = holder.getAdapterPosition();
        if (adapter.onDoCommentListener != null && position >= 0) {
            NewsCommentBean comment = adapter.getItem(position);
            adapter.onDoCommentListener.onDoComment(comment.getId(), comment.getIs_like() == 1 ? 0 : 1);
        }
    }
}
