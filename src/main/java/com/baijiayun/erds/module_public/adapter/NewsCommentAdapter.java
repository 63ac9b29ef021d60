/*
 * Lists a news article's comments and passes like toggles to the host. Each bind shows the avatar,
 * nickname, time, text and like count, marks the count as selected when the user has liked it, and
 * attaches a CommentLikeClickListener. That listener reads the row's position at click time and
 * calls OnDoCommentListener with the comment id. The host then sends the request and refreshes the
 * list.
 */
package com.baijiayun.erds.module_public.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_public.R;
import com.baijiayun.erds.module_public.bean.NewsCommentBean;

/**
 * Comments of a news article; the like count toggles a like (1) or takes it back (0).
 */
public class NewsCommentAdapter extends CommonRecyclerAdapter<NewsCommentBean, NewsCommentAdapter.ViewHolder> {

    /**
     * Package-private so CommentLikeClickListener can read it; while it is null, like clicks do
     * nothing.
     */
    OnDoCommentListener onDoCommentListener;

    public NewsCommentAdapter(Context context) {
        super(context);
    }

    public void setOnDoCommentListener(OnDoCommentListener onDoCommentListener) {
        this.onDoCommentListener = onDoCommentListener;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.public_item_news_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, NewsCommentBean item, int position) {
        // The avatar is loaded through GlideManager, with common_default_head passed in as the
        // fallback image.
        GlideManager.getInstance().setCommonPhoto(holder.headImg, R.drawable.common_default_head, mContext, item.getAvatar(), false);
        holder.nameTv.setText(item.getUser_nickname());
        holder.timeTv.setText(TimeUtils.getDateTime(item.getCreated_at()));
        holder.contentTv.setText(item.getContent());
        // The count is turned into a string first, because TextView.setText(int) would read the
        // number as a resource id.
        holder.likeTv.setText(String.valueOf(item.getLike_num()));
        // The selected state marks a comment the user has already liked, and the listener reads
        // the same is_like flag to decide the toggle.
        holder.likeTv.setSelected(item.getIs_like() == 1);
        // The listener gets the holder rather than this position, so the comment is looked up at
        // click time.
        holder.likeTv.setOnClickListener(new CommentLikeClickListener(this, holder));
    }

    public interface OnDoCommentListener {
        /**
         * commentId is the comment's id, which the server's doComment call takes as "id".
         */
        void onDoComment(int commentId, int doWhat);
    }

    /**
     * Looks up the avatar, text and like views once per holder for reuse across binds.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView headImg;
        final TextView nameTv;
        final TextView timeTv;
        final TextView contentTv;
        final TextView likeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_img);
            nameTv = itemView.findViewById(R.id.tv_name);
            timeTv = itemView.findViewById(R.id.tv_time);
            contentTv = itemView.findViewById(R.id.tv_content);
            likeTv = itemView.findViewById(R.id.tv_like);
        }
    }
}
