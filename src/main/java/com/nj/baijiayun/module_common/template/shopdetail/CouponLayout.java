/*
 * Horizontal row that shows up to three coupon amounts as badges placed after the layout's first
 * child, and reports clicks on the coupon image together with the current list. setCoupons hides
 * the row when prices make coupons moot, and otherwise rebuilds the badges. CouponImgClickListener
 * reads coupons and couponClickListener only when the image is clicked.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.DensityUtil;
import com.baijiayun.basic.utils.PriceUtil;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.CouponBean;

import java.util.List;

public class CouponLayout extends LinearLayout {
    private ImageView couponImg;
    /**
     * List from the last call that showed the row; its size decides how many badges the next call
     * removes.
     */
    List<CouponBean> coupons;
    OnCouponClickListener couponClickListener;

    public void setCouponImgClickListener(OnCouponClickListener couponClickListener) {
        this.couponClickListener = couponClickListener;
    }

    public CouponLayout(Context context) {
        this(context, null);
    }

    public CouponLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CouponLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_coupon_layout, this);
        setOrientation(HORIZONTAL);
        couponImg = findViewById(R.id.coupon_img);
        couponImg.setOnClickListener(new CouponImgClickListener(this));
    }

    public void setCoupons(List<CouponBean> coupons, int originPrice, int vipPrice, boolean isMember) {

        // A zero origin price, or a zero VIP price for a member, hides the row, and so does a null
        // or empty list. These early returns leave this.coupons and any existing badges unchanged.
        if (originPrice == 0 || (vipPrice == 0 && isMember)) {
            setVisibility(GONE);
            return;
        }
        if (coupons == null || coupons.size() == 0) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        // Remove the coupon views added by the previous call (at most three, placed after the first child)
        if (this.coupons != null) {
            for (int i = 0; i < (this.coupons.size() < 3 ? this.coupons.size() : 3); i++) {
                removeViewAt(1);
            }
        }
        this.coupons = coupons;
        // Index of the last coupon to show, capped at 2: one coupon gives 0, five coupons give 2,
        // so at most the first three are shown.
        int count = coupons.size() < 3 ? coupons.size() - 1 : 2;

        // Walking backwards while inserting each badge at index 1 leaves the badges in list order.
        // For three coupons, badge 2 goes in first, then badge 1 before it, then badge 0, giving
        // first child, 0, 1, 2.
        for (int i = count; i >= 0; i--) {
            TextView textView = new TextView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.leftMargin = DensityUtil.dp2px(10);
            params.gravity = Gravity.CENTER_VERTICAL;
            textView.setBackgroundResource(R.drawable.common_coupon_bg);
            textView.setTextColor(ContextCompat.getColor(getContext(), R.color.main_text_color_red));
            textView.setTextSize(12);
            textView.setGravity(Gravity.CENTER);
            textView.setText(getContext().getString(R.string.common_coupon_desc, PriceUtil.getYuanPrice(coupons.get(i).getAccount())));
            addView(textView, 1, params);
        }
    }

    public interface OnCouponClickListener {
        void onCouponClick(List<CouponBean> coupons);
    }

}
