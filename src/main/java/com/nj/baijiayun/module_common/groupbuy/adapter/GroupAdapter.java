/*
 * Shows group-buy entries in a RecyclerView, each as a full-width GroupItemView built in code.
 * Binding fills the view from its GroupItemBean and draws the countdown once against the current
 * clock. It also attaches the single join listener held by the adapter.
 */
package com.nj.baijiayun.module_common.groupbuy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.nj.baijiayun.module_common.bean.GroupItemBean;
import com.nj.baijiayun.module_common.groupbuy.widget.GroupItemView;

public class GroupAdapter extends CommonRecyclerAdapter<GroupItemBean, GroupAdapter.ViewHolder> {
    private GroupItemView.OnJoinGroupListener joinGroupListener = null;

    public GroupAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(new GroupItemView(mContext));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, GroupItemBean data, int position) {
        GroupItemView view = (GroupItemView) holder.itemView;
        view.bindGroupItem(data);
        // The countdown is drawn only when a row is bound. Later changes need another bind or a
        // direct updateCountdown call.
        view.updateCountdown(System.currentTimeMillis());
        view.setOnJoinGroupListener(joinGroupListener);
    }

    /**
     * Rows already bound keep the previous listener until they are bound again.
     */
    public void setJoinGroupListener(GroupItemView.OnJoinGroupListener joinGroupListener) {
        this.joinGroupListener = joinGroupListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so each row is full width and as tall
            // as its content.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        }
    }
}
