/*
 * Binds comment records into RecyclerView rows: onCreateDefaultViewHolder inflates the item layout
 * and the holder looks up its five child views once, then onBindViewHolder fills nickname,
 * formatted time, text, avatar and star rating from each CommentsBean.
 */
package com.nj.baijiayun.module_common.comment.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.basic.widget.MyRatingBar;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.CommentsBean;

public class CommentAdapter extends CommonRecyclerAdapter<CommentsBean,CommentAdapter.CommentViewHolder> {

	public CommentAdapter(Context context) {
		super(context);
	}

	@Override
	protected void onBindViewHolder(CommentViewHolder holder, CommentsBean data, int position) {
		holder.nickNameText.setText(data.getUser_nickname());
		// created_at must parse as a long timestamp and is shown in year-month-day hour:minute
		// form; a non-numeric value makes Long.parseLong throw NumberFormatException.
		holder.timeText.setText(TimeUtils.getDateToString(Long.parseLong(data.getCreated_at()),"yyyy-MM-dd HH:mm"));
		holder.contentText.setText(data.getContent());
        // The avatar URL is loaded through GlideManager with the default head drawable passed
        // alongside it.
        GlideManager.getInstance().setCommonPhoto(holder.avatarImage, R.drawable.common_default_head, this.mContext,data.getAvatar(),true);
        // The rating is display-only, so the bar ignores taps; grade must parse as a float, which
        // is handed to setStar.
        holder.ratingBar.setClickable(false);
        holder.ratingBar.setStar(Float.parseFloat(data.getGrade()));
	}

	@Override
	protected CommentViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
		return new CommentViewHolder(mInflater.inflate(R.layout.common_comment_item,null));
	}

	/**
	 * Caches the row's child views so binding needs no repeated findViewById calls.
	 */
	static class CommentViewHolder extends RecyclerView.ViewHolder {
		TextView nickNameText;
		TextView timeText;
		TextView contentText;
        ImageView avatarImage;
        MyRatingBar ratingBar;
		public CommentViewHolder(View itemView) {
			super(itemView);
			nickNameText = itemView.findViewById(R.id.user_nice_tv);
			timeText = itemView.findViewById(R.id.time_tv);
			contentText = itemView.findViewById(R.id.comment_tv);
			avatarImage = itemView.findViewById(R.id.user_img);
            ratingBar =itemView.findViewById(R.id.pfxx_rb);
		}
	}
}
