/*
 * Row that invites a non-member to join VIP and shows how much the VIP price saves. updateVipState
 * sets its visibility and text, and setJoinVipClickListener attaches a handler to its button.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;
import com.nj.baijiayun.module_common.R;

public class JoinVipLayout extends LinearLayout {
    private TextView vipButton;
    private TextView vipDescText;

    public JoinVipLayout(Context context) {
        this(context, null);
    }

    public JoinVipLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JoinVipLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_join_vip_layout, this);
        setOrientation(HORIZONTAL);
        vipButton = findViewById(R.id.tv_join_vip);
        vipDescText = findViewById(R.id.tv_join_vip_desc);
    }

    public void updateVipState(boolean isVipMember, int originPrice, int vipPrice) {
        // Members and free products get no row. Otherwise the saving is the difference: origin
        // 10000 and VIP 8000 give 2000, which is formatted by PriceUtil.getCommonPrice into the
        // description.
        if (isVipMember || originPrice == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        int diff = originPrice - vipPrice;
        vipDescText.setText(getContext().getString(R.string.common_vip_discount_desc, PriceUtil.getCommonPrice(diff)));
    }

    public void setJoinVipClickListener(OnClickListener joinVipClickListener) {
        vipButton.setOnClickListener(joinVipClickListener);
    }
}
