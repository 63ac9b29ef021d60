/*
 * Shows a group-buy block: a description with the total user count, an overall countdown and up to
 * two open groups as GroupItemViews. bindGroupBuy stores the GroupBuyBean that updateCountdown,
 * GroupDescClickListener and GroupItemJoinDispatcher read. Both item views report joins to one
 * shared dispatcher, which adds the spell id before calling the outer listener. updateCountdown
 * refreshes the block and each visible item from one clock value, so a caller that ticks it keeps
 * them in step.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;
import com.nj.baijiayun.module_common.bean.GroupItemBean;
import com.nj.baijiayun.module_common.widget.RoundedBackgroundSpan;

import java.util.List;

public class GroupLayoutView extends LinearLayout {

    private TextView descView;
    private TextView remainTimeView;
    private GroupItemView itemView1;
    private GroupItemView itemView2;
    private LinearLayout descLayout;
    private View dividerView;

    /**
     * Package-visible so the click and join helpers read the current group buy when a tap happens.
     */
    GroupBuyBean groupBuy;

    OnGroupJoinListener joinGroupListener;
    OnGroupBuyClickListener groupBuyClickListener;

    /**
     * One dispatcher instance is shared by both item views.
     */
    private GroupItemView.OnJoinGroupListener itemListener = new GroupItemJoinDispatcher(this);

    public GroupLayoutView(Context context) {
        this(context, null);
    }

    public GroupLayoutView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupLayoutView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.common_layout_group_buy_layout, this);
        descView = findViewById(R.id.tv_desc);
        remainTimeView = findViewById(R.id.tv_remain_time);
        itemView1 = findViewById(R.id.group_item_view1);
        itemView2 = findViewById(R.id.group_item_view2);
        descLayout = findViewById(R.id.ll_desc);
        dividerView = findViewById(R.id.divider);

        descLayout.setOnClickListener(new GroupDescClickListener(this));
    }

    /**
     * Null hides the whole view and keeps the previously bound group buy; a group buy shows it.
     */
    public void bindGroupBuy(GroupBuyBean groupBuyBean) {
        if (groupBuyBean == null) {
            setVisibility(GONE);
            return;
        }
        groupBuy = groupBuyBean;
        setVisibility(VISIBLE);
        // An end time of 0 picks the description without a deadline, and updateCountdown then
        // clears the remaining-time text.
        if (groupBuyBean.getEnd_time() == 0) {
            descView.setText(getContext().getString(R.string.common_group_buy_count_desc, groupBuyBean.getTotal_user_num()));
        } else {
            descView.setText(getContext().getString(R.string.common_group_buy_desc, groupBuyBean.getTotal_user_num()));
        }

        List<GroupItemBean> itemList = groupBuyBean.getGroupList();
        // A hidden item view becomes visible again only when bindGroupItem gets an item for it.
        // Entries past the second are not shown.
        if (itemList == null || itemList.size() == 0) {
            itemView1.setVisibility(GONE);
            dividerView.setVisibility(GONE);
            itemView2.setVisibility(GONE);
        } else {
            itemView1.bindGroupItem(itemList.get(0));
            if (itemList.size() == 1) {
                dividerView.setVisibility(GONE);
                itemView2.setVisibility(GONE);
            } else {
                dividerView.setVisibility(VISIBLE);
                itemView2.bindGroupItem(itemList.get(1));
            }
        }
        // Listeners are attached even to hidden item views. A view that is gone receives no taps.
        itemView1.setOnJoinGroupListener(itemListener);
        itemView2.setOnJoinGroupListener(itemListener);
        // Draws the countdown at once, so the block is correct before any outside tick.
        updateCountdown(System.currentTimeMillis());
    }

    public void setOnGroupBuyClickListener(OnGroupBuyClickListener listener) {
        this.groupBuyClickListener = listener;
    }

    public void setOnJoinGroupListener(OnGroupJoinListener listener) {
        this.joinGroupListener = listener;
    }

    public void updateCountdown(long t) {
        if (groupBuy == null) return;
        if (groupBuy.getEnd_time() != 0) {
            // Seconds left, clamped at zero, from a millisecond clock value.
            long remainT = groupBuy.getEnd_time() - t / 1000;
            if (remainT < 0) remainT = 0;

            // Example: 93784 s left gives 1 day, a remainder of 7384 s, then 2 h, 3 min and 4 s.
            int day = (int) (remainT / (24 * 3600));
            long remainS1 =  remainT % (24 * 3600);
            int hour = (int) (remainS1 / 3600);
            int min = (int) (remainS1 % 3600 / 60);
            int sec = (int) (remainS1 % 3600 % 60);
            String rawText = getContext().getString(R.string.common_group_buy_remain_time, day, hour, min, sec);
            SpannableStringBuilder builder = new SpannableStringBuilder(rawText);

            RoundedBackgroundSpan span = new RoundedBackgroundSpan(Color.BLACK, Color.WHITE, 3);
            span.setMarginLeft(3);
            span.setMarginRight(3);
            span.setPaddingLeft(3);
            span.setPaddingRight(3);
            // The four fixed ranges 0-2, 3-5, 6-8 and 9-11 cover the numbers only when the
            // formatted text has two characters per field with one separator between fields.
            builder.setSpan(span, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // Each range needs its own span object. A span instance that is set again moves to the
            // new range, so one shared span would mark only the last field.
            builder.setSpan(span.clone(), 3, 5, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(span.clone(), 6, 8, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(span.clone(), 9, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            remainTimeView.setText(builder);
        } else {
            remainTimeView.setText("");
        }

        // Only visible item views are refreshed, so a gone second item is skipped.
        if (itemView1.getVisibility() == VISIBLE) {
            itemView1.updateCountdown(t);
        }
        if (itemView2.getVisibility() == VISIBLE) {
            itemView2.updateCountdown(t);
        }
    }

    public interface OnGroupJoinListener {
        void onJoinGroup(int spellId, int groupId);
    }

    public interface OnGroupBuyClickListener {
        void onGroupBuyClick(GroupBuyBean groupBuy);
    }

}
