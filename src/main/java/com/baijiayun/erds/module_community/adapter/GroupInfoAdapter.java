/*
 * Binds a group's member list to grid cells. setData takes the list out of a GroupDetailBean,
 * onCreateDefaultViewHolder inflates one cell per member, and onBindViewHolder fills the avatar
 * and nickname.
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
import com.baijiayun.erds.module_community.bean.GroupDetailBean;
import com.baijiayun.erds.module_community.bean.GroupUserBean;

/**
 * The members of a group, one grid cell each: avatar over nickname.
 */
public class GroupInfoAdapter extends CommonRecyclerAdapter<GroupUserBean, GroupInfoAdapter.ViewHolder> {

    public GroupInfoAdapter(Context context) {
        super(context);
    }

    /**
     * detailBean must not be null. Its member list is passed with the refresh flag true.
     */
    public void setData(GroupDetailBean detailBean) {
        addAll(detailBean.getUser_list(), true);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.community_item_group_user, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupUserBean item, int position) {
        // The avatar loads with the common default head drawable given for an empty or failed
        // picture.
        GlideManager.getInstance().setCommonPhoto(holder.avatarImg, R.drawable.common_default_head, mContext, item.getAvatar(), false);
        holder.nameTv.setText(item.getUser_nickname());
    }

    /**
     * Holds the cell's views, found once when the cell is created so binding does not search
     * again.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView avatarImg;
        final TextView nameTv;

        public ViewHolder(View itemView) {
            super(itemView);
            avatarImg = itemView.findViewById(R.id.iv_avatar);
            nameTv = itemView.findViewById(R.id.tv_name);
        }
    }
}
