/*
 * Price row for a product header that shows either the group-buy price or the normal and VIP
 * prices. Both public update methods first call applyGroupBuy, which takes over the row while a
 * group buy is running. Only when it returns false do they set their own views: updateSinglePrice
 * shows the origin price or a free label, and updatePrices adds the VIP logo plus either the VIP
 * price or a VIP free label.
 */
package com.nj.baijiayun.module_common.template.shopdetail;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baijiayun.basic.utils.PriceUtil;
import com.nj.baijiayun.module_common.R;
import com.nj.baijiayun.module_common.bean.GroupBuyBean;

public class PriceLayout extends LinearLayout {
    private TextView priceText;
    private TextView freePriceText;
    private TextView priceSymbolText;
    private TextView vipLogoText;
    private TextView vipPriceText;
    private TextView vipFreePriceText;

    private TextView groupCountText;
    private TextView groupOriginPriceText;

    public PriceLayout(Context context) {
        this(context, null);
    }

    public PriceLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PriceLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.common_layout_price_layout, this);
        setOrientation(HORIZONTAL);
        priceText = findViewById(R.id.tv_price);
        freePriceText = findViewById(R.id.tv_price_free);
        priceSymbolText = findViewById(R.id.tv_price_symbol);
        vipLogoText = findViewById(R.id.tv_vip_logo);
        vipPriceText = findViewById(R.id.tv_vip_price);
        vipFreePriceText = findViewById(R.id.tv_vip_price_free);
        groupCountText = findViewById(R.id.tv_group_count);
        groupOriginPriceText = findViewById(R.id.tv_group_origin_price);
    }

    // Shows the group-buy price with the struck-through origin price while the group buy is still running
    private boolean applyGroupBuy(int originPrice, GroupBuyBean groupBuyBean) {
        // end_time is in seconds, and a group buy counts as running while end_time is at or after
        // now, or is 0. For example, end_time 400 with the time at 400 seconds still counts. While
        // it runs, the free and VIP views are hidden and the member count, spell price and
        // crossed-out origin price are shown.
        if (groupBuyBean != null && (groupBuyBean.getEnd_time() >= System.currentTimeMillis() / 1000 || groupBuyBean.getEnd_time() == 0)) {
            freePriceText.setVisibility(View.GONE);
            vipFreePriceText.setVisibility(View.GONE);
            vipPriceText.setVisibility(View.GONE);
            vipLogoText.setVisibility(View.GONE);
            int userNum = groupBuyBean.getUser_num();
            groupCountText.setText(getContext().getString(R.string.common_group_count_format, userNum));
            groupCountText.setVisibility(View.VISIBLE);
            priceSymbolText.setVisibility(View.VISIBLE);
            priceText.setVisibility(View.VISIBLE);
            groupOriginPriceText.setVisibility(View.VISIBLE);

            priceText.setText(PriceUtil.getCommonPrice(groupBuyBean.getSpell_price()));
            String originPriceString = getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(originPrice));
            SpannableStringBuilder ssb = new SpannableStringBuilder(originPriceString);
            // The strikethrough covers the whole formatted string, including any currency text the
            // format adds.
            ssb.setSpan(new StrikethroughSpan(), 0, originPriceString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            groupOriginPriceText.setText(ssb);
            return true;
        }
        return false;
    }

    public void updateSinglePrice(int originPrice, GroupBuyBean groupBuyBean) {
        setVisibility(VISIBLE);
        if (!applyGroupBuy(originPrice, groupBuyBean)) {
            // Hides every group-buy and VIP view left over from an earlier call. A zero origin
            // price swaps the number and symbol for the free label.
            groupOriginPriceText.setVisibility(GONE);
            groupCountText.setVisibility(GONE);
            vipLogoText.setVisibility(GONE);
            vipPriceText.setVisibility(GONE);
            vipFreePriceText.setVisibility(GONE);
            boolean isOriginPriceFree = originPrice == 0;
            priceText.setVisibility(isOriginPriceFree ? GONE : VISIBLE);
            priceSymbolText.setVisibility(isOriginPriceFree ? GONE : VISIBLE);
            freePriceText.setVisibility(isOriginPriceFree ? VISIBLE : GONE);
            priceText.setText(PriceUtil.getCommonPrice(originPrice));
        }
    }

    public void updatePrices(int originPrice, int vipPrice, int shopJoinVip, GroupBuyBean groupBuyBean) {
        setVisibility(VISIBLE);
        if (!applyGroupBuy(originPrice, groupBuyBean)) {
            groupOriginPriceText.setVisibility(GONE);
            groupCountText.setVisibility(GONE);
            // Every VIP view needs a non-free origin price and shopJoinVip equal to 1. For origin
            // 5000, VIP 0 and shopJoinVip 1, the price, VIP logo and VIP free label show and the
            // VIP price is hidden. With VIP 4000 instead, the VIP price shows and the VIP free
            // label is hidden. With origin 0, only the free label shows.
            boolean isOriginPriceFree = originPrice == 0;
            boolean isVipPriceFree = vipPrice == 0;
            boolean supportVip = shopJoinVip == 1;
            priceText.setVisibility(isOriginPriceFree ? GONE : VISIBLE);
            priceSymbolText.setVisibility(isOriginPriceFree ? GONE : VISIBLE);
            freePriceText.setVisibility(isOriginPriceFree ? VISIBLE : GONE);
            vipFreePriceText.setVisibility(!isOriginPriceFree & supportVip & isVipPriceFree ? VISIBLE : GONE);
            vipPriceText.setVisibility(!isVipPriceFree & supportVip & !isOriginPriceFree ? VISIBLE : GONE);
            vipLogoText.setVisibility(supportVip & !isOriginPriceFree ? VISIBLE : GONE);
            priceText.setText(PriceUtil.getCommonPrice(originPrice));
            vipPriceText.setText(getContext().getString(R.string.common_price_format, PriceUtil.getCommonPrice(vipPrice)));
        }
    }

}
