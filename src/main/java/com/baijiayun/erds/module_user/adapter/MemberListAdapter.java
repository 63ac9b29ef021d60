/*
 * Lists VIP plans in user_item_member rows, each showing the plan name and its course discount.
 * The constructor installs a VipRowClickListener as the inherited row click hook. At tap time that
 * listener reads vipClickListener and looks up the plan by the clicked position, so the adapter
 * never keeps a per-row reference to a plan.
 */
package com.baijiayun.erds.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.VipInfoBean;

/**
 * The VIP plans to choose from; a tap hands the plan to the OnVipClickListener.
 */
public class MemberListAdapter extends CommonRecyclerAdapter<VipInfoBean, MemberListAdapter.ViewHolder> {
    /**
     * Package-visible so VipRowClickListener can read it. It stays null until setVipClickListener
     * is called, and taps are ignored while it is null.
     */
    OnVipClickListener vipClickListener;

    public MemberListAdapter(Context context) {
        super(context);
        // Set once here rather than on each bind, because VipRowClickListener resolves the plan
        // from the position only when a tap happens.
        onClickListener = new VipRowClickListener(this);
    }

    public void setVipClickListener(OnVipClickListener vipClickListener) {
        this.vipClickListener = vipClickListener;
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.user_item_member, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, VipInfoBean item, int position) {
        holder.nameTv.setText(item.getClassify_name());
        // course_discount is a server string and is placed into user_course_discount_format
        // unchanged.
        holder.discountTv.setText(mContext.getString(R.string.user_course_discount_format, item.getCourse_discount()));
    }

    public interface OnVipClickListener {
        void onVipClick(VipInfoBean vip, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView discountTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            discountTv = itemView.findViewById(R.id.tv_discount);
        }
    }
}
