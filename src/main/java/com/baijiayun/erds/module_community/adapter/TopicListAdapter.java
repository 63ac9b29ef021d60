/*
 * Binds topic rows: author avatar and name, time, title and a count line. The count line is one
 * format string filled with the group name, the comment count and the like count. The rows have no
 * click handling here.
 */
package com.baijiayun.erds.module_community.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.glide.GlideManager;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.bean.TopicInfoBean;

/**
 * Topic rows: author, time, title, group and counts.
 */
public class TopicListAdapter extends CommonRecyclerAdapter<TopicInfoBean, TopicListAdapter.ViewHolder> {

    public TopicListAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_item_topic, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, TopicInfoBean item, int position) {
        // The avatar loads with the common default head drawable given for an empty or failed
        // picture.
        GlideManager.getInstance().setCommonPhoto(holder.avatarImg, R.drawable.common_default_head, mContext, item.getAvatar(), false);
        holder.userTv.setText(item.getUser_name());
        // created_at is formatted by TimeUtils as year-month-day hour:minute.
        holder.timeTv.setText(TimeUtils.getDateToString(item.getCreated_at(), "yyyy-MM-dd HH:mm"));
        holder.titleTv.setText(item.getTitle());
        // The arguments are passed in this order: group_name, then comment_num, then like_num. The
        // format string has to expect them in that order, for example a group name, 5 and 2.
        holder.countTv.setText(mContext.getString(R.string.community_topic_count_format, item.getGroup_name(),
                item.getComment_num(), item.getLike_num()));
    }

    /**
     * Holds the five row views, found once when the row is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarImg;
        final TextView userTv;
        final TextView timeTv;
        final TextView titleTv;
        final TextView countTv;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImg = itemView.findViewById(R.id.iv_avatar);
            userTv = itemView.findViewById(R.id.tv_user);
            timeTv = itemView.findViewById(R.id.tv_time);
            titleTv = itemView.findViewById(R.id.tv_title);
            countTv = itemView.findViewById(R.id.tv_count);
        }
    }
}
