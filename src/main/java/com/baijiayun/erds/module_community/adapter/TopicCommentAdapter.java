/*
 * Binds comment rows with avatar, author, time and text. onBindViewHolder puts "@name " before the
 * text when a comment replies to someone, judged by whether reply_name is empty.
 */
package com.baijiayun.erds.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.bean.TopicCommentBean;

/**
 * Comment rows; a reply shows "@user" before its text.
 */
public class TopicCommentAdapter extends CommonRecyclerAdapter<TopicCommentBean, TopicCommentAdapter.ViewHolder> {

    public TopicCommentAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_item_comment, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicCommentBean item, int position) {
        // The avatar loads with the common default head drawable given for an empty or failed
        // picture.
        GlideManager.getInstance().setCommonPhoto(holder.avatarImg, R.drawable.common_default_head, mContext, item.getAvatar(), false);
        holder.userTv.setText(item.getUser_name());
        // created_at is formatted by TimeUtils as year-month-day hour:minute.
        holder.timeTv.setText(TimeUtils.getDateToString(item.getCreated_at(), "yyyy-MM-dd HH:mm"));
        // An empty or null reply_name shows only the content. Otherwise reply_name "ann" with
        // content "thanks" shows "@ann thanks".
        holder.contentTv.setText(TextUtils.isEmpty(item.getReply_name()) ? item.getContent()
                : "@" + item.getReply_name() + " " + item.getContent());
    }

    /**
     * Holds the four row views, found once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarImg;
        final TextView userTv;
        final TextView timeTv;
        final TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImg = itemView.findViewById(R.id.iv_avatar);
            userTv = itemView.findViewById(R.id.tv_user);
            timeTv = itemView.findViewById(R.id.tv_time);
            contentTv = itemView.findViewById(R.id.tv_content);
        }
    }
}
