/*
 * Shows one open group: the starter's avatar and nickname, the places left, a countdown to its end
 * and a join button. bindGroupItem stores the item that updateCountdown and the join click read
 * later, so it must run first; both return early without an item. The join listener is
 * package-visible so JoinButtonClickListener can read it when tapped.
 */
package com.nj.baijiayun.module_common.groupbuy.widget;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baijiayun.basic.glide.GlideManager;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.GroupItemBean;

/** 拼团列表每一项条目
 */
public class GroupItemView extends RelativeLayout {

    private TextView groupBuyButton;
    private TextView nameText;
    private TextView descText;
    private TextView timeText;
    private ImageView avatarImage;
    GroupItemBean groupItem;

    /**
     * Read when the button is tapped, so setting it after construction or binding still takes
     * effect.
     */
    OnJoinGroupListener joinListener;

    public GroupItemView(Context context) {
        this(context, null);
    }

    public GroupItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GroupItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        inflate(context, R.layout.common_layout_group_buy_item, this);

        groupBuyButton = findViewById(R.id.tv_group_buy);
        nameText = findViewById(R.id.tv_name);
        descText = findViewById(R.id.tv_desc);
        timeText = findViewById(R.id.tv_time);
        avatarImage = findViewById(R.id.iv_head);
        // The click handler reads groupItem and joinListener at tap time, so both can be set after
        // construction.
        groupBuyButton.setOnClickListener(new JoinButtonClickListener(this));
    }

    public void bindGroupItem(GroupItemBean item) {
        // Null keeps the previous item and the current visibility.
        if (item == null) return;
        groupItem = item;
        setVisibility(VISIBLE);
        nameText.setText(item.getUser_nickname());
        GlideManager.getInstance().setCommonPhoto(avatarImage, getContext(), item.getAvatar());
        String rawDesc = getContext().getString(R.string.common_group_buy_item_desc, item.getResidue_num());
        SpannableStringBuilder builder = new SpannableStringBuilder(rawDesc);
        // Colours the fixed character range 4 to 5 of the formatted text, whatever the residue
        // number's digit count.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.main_color_pink_bg)), 4,6, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        descText.setText(builder);
    }

    public void updateCountdown(long t) {
        if (groupItem == null) return;
        // end_time is in seconds while t is in milliseconds, hence the division. A past end clamps
        // to zero.
        long remainT = groupItem.getEnd_time() - t / 1000;
        if (remainT < 0) remainT = 0;
        // Example: 7384 s left gives 2 h, 3 min and 4 s. There is no day field, so hours can
        // exceed 23.
        int hour = (int) (remainT/3600);
        int min = (int) (remainT % 3600 / 60);
        int sec = (int) (remainT % 3600 % 60);
        timeText.setText(getContext().getString(R.string.common_group_buy_time, hour, min, sec));
    }

    public void setOnJoinGroupListener(OnJoinGroupListener listener) {
        this.joinListener = listener;
    }

    public interface OnJoinGroupListener {
        void onJoinGroup(int groupId);
    }
}
