/*
 * Binds each redeemed learning card to one row of user_item_learning_card. The base
 * CommonRecyclerAdapter supplies the inflater, the context and the item. onCreateDefaultViewHolder
 * builds a ViewHolder that looks up the four text views once, and onBindViewHolder fills them from
 * the LearningCardBean at that position.
 */
package com.baijiayun.erds.module_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.baijiayun.basic.adapter.recyclerview.CommonRecyclerAdapter;
import com.baijiayun.basic.utils.TimeUtils;
import com.baijiayun.erds.module_user.R;
import com.baijiayun.erds.module_user.bean.LearningCardBean;

public class LearningCardAdapter extends CommonRecyclerAdapter<LearningCardBean, LearningCardAdapter.ViewHolder> {

    public LearningCardAdapter(Context context) {
        super(context);
    }

    @Override
    protected ViewHolder onCreateDefaultViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.user_item_learning_card, parent, false));
    }

    @Override
    protected void onBindViewHolder(ViewHolder holder, LearningCardBean item, int position) {
        holder.nameTv.setText(item.getCard_name());
        // The card number is slotted into the user_learning_card_number_format string resource, so
        // any wording around it comes from resources, not from the bean.
        holder.numberTv.setText(mContext.getString(R.string.user_learning_card_number_format, item.getCard_number()));
        holder.courseTv.setText(item.getCourse_name());
        // created_at is stored as a raw long, and TimeUtils.getDate turns it into the date text
        // shown here.
        holder.timeTv.setText(TimeUtils.getDate(item.getCreated_at()));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView nameTv;
        final TextView numberTv;
        final TextView courseTv;
        final TextView timeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_name);
            numberTv = itemView.findViewById(R.id.tv_number);
            courseTv = itemView.findViewById(R.id.tv_course);
            timeTv = itemView.findViewById(R.id.tv_time);
        }
    }
}
