/*
 * Binds GroupInfoBean rows with a picture, name and counts. The join button shows only when an
 * OnJoinListener was set before binding. At bind time each visible button gets a
 * GroupJoinClickListener, which passes the row position and group to that listener.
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
import com.baijiayun.erds.module_community.R;
import com.baijiayun.erds.module_community.bean.GroupInfoBean;

/**
 * Group rows: picture, name, counts and, when an OnJoinListener is set, a join / joined button.
 */
public class GroupListAdapter extends CommonRecyclerAdapter<GroupInfoBean, GroupListAdapter.ViewHolder> {
    /**
     * Package-visible so GroupJoinClickListener can read it when a button is clicked.
     */
    OnJoinListener onJoinListener;

    public GroupListAdapter(Context context) {
        super(context);
    }

    /**
     * Rows already bound keep their button state until they are bound again.
     */
    public void setOnJoinListener(OnJoinListener onJoinListener) {
        this.onJoinListener = onJoinListener;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_item_group, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupInfoBean item, int position) {
        GlideManager.getInstance().setCommonPhoto(holder.groupImg, mContext, item.getImg());
        holder.nameTv.setText(item.getName());
        // The count line fills the format with user_num, then question_num, for example 12 members
        // and 3 topics.
        holder.countTv.setText(mContext.getString(R.string.community_group_count_format, item.getUser_num(), item.getQuestion_num()));
        // Without a listener the button is hidden, because a tap would have nowhere to go.
        if (onJoinListener == null) {
            holder.joinTv.setVisibility(View.GONE);
        } else {
            holder.joinTv.setVisibility(View.VISIBLE);
            // is_group 1 selects the button and shows "joined"; any other value shows "join".
            holder.joinTv.setSelected(item.getIs_group() == 1);
            holder.joinTv.setText(item.getIs_group() == 1 ? R.string.community_joined : R.string.community_join);
            // A new listener is made on each bind, so a reused row reports its current position
            // and group.
            holder.joinTv.setOnClickListener(new GroupJoinClickListener(this, position, item));
        }
    }

    public interface OnJoinListener {
        void onJoinClick(int position, GroupInfoBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView groupImg;
        final TextView nameTv;
        final TextView countTv;
        final TextView joinTv;

        public ViewHolder(View itemView) {
            super(itemView);
            groupImg = itemView.findViewById(R.id.iv_group);
            nameTv = itemView.findViewById(R.id.tv_name);
            countTv = itemView.findViewById(R.id.tv_count);
            joinTv = itemView.findViewById(R.id.tv_join);
        }
    }
}
